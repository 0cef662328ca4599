/*
 * Adds watermelon-effect lines to item tooltips, with values that mirror the rules applied when
 * the foods are eaten. The Forge tooltip event goes through the public overload into the private
 * execute, which does nothing unless effects are enabled and the stack carries the
 * manors_bounty:watermelon_foods tag. It reads the player's two watermelon cooldown counters from
 * the player capability, turns them into seconds, and then picks lines for whichever of three
 * items the stack is. Placeholders in translated text are filled by plain string replacement, so
 * the translation text has to keep the exact placeholder spelling.
 */
package net.mcreator.manors_bounty.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WatermelonFoodsEffectTipsProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The tooltip list is changed in place, so every line added below shows up in the tooltip
		// that is being built.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Lets other code build the same lines without an event; it passes null as the event.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Neither the entity nor the tooltip is used when either is null, so nothing is added.
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:watermelon_foods")))) {
			// Cooldowns are stored in ticks, so dividing by 20 gives seconds, and the "##" pattern
			// prints them with no fraction. For example 250 ticks gives 12.5, which prints as
			// "12". The replacement target includes the space on each side of %1, so those two
			// spaces are removed along with the marker. When the capability is missing, orElse
			// reads a fresh PlayerVariables, so defaults are shown.
			Cooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
					new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_WatermelonCooldown / 20));
			// Builds the same text from the counter that the juice and the paleteria share, which
			// is separate from the raw item's counter.
			FoodsCooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
					new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_WatermelonFoodsCooldown / 20));
			// Only a positive raw counter makes the cooldown lines appear. The foods check on the
			// next line tests for any value other than zero instead.
			CooldownCheck =
					(entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_WatermelonCooldown > 0;
			FoodsCooldownCheck =
					!((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_WatermelonFoodsCooldown == 0);
			// Each stack matches at most one of the three item branches, because each branch
			// compares the stack's item with a different item.
			if ((itemstack).m_41720_() == Items.f_42575_) {
				// The detail lines appear only while Screen.m_96638_() is true; otherwise a single
				// prompt line is added.
				if (Screen.m_96638_()) {
					// The constants 50 and 1 match the eating rule: a 50% chance to add one level
					// to an existing effect.
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
									.replace(" %1 ",
											Component.m_237115_("effect.manors_bounty.melon_gravity").getString())
									.replace(" %2 ", "50").replace(" %3 ", "1")));
					// "IV" follows from the eating rule, which raises the effect only from
					// amplifier 2 or lower, so the highest result is amplifier 3, shown as level
					// IV.
					tooltip.add(Component.m_237113_(
							(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// The config value is in seconds, halved and then floored. For example, a
						// value of 15 shows 7, while eating stores floor(300 * 0.5) = 150 ticks,
						// which is 7.5 s.
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A")
								.replace(" %2 ", new DecimalFormat("##").format(Math.floor(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 0.5)))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			if ((itemstack).m_41720_() == ManorsBountyModItems.WATERMELON_JUICE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(
							(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString())
									.replace(" %2 ", Component
											.m_237115_("effect.manors_bounty.melon_gravity").getString())
									.replace(" %3 ",
											new DecimalFormat("##")
													.format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()))));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString()));
					tooltip.add(Component.m_237113_(
							(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()).replace(" %1 ",
									new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()))));
					// The juice and the paleteria both show the shared foods counter, so eating
					// one of them raises the cooldown shown for the other.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "B")
								.replace(" %2 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			if ((itemstack).m_41720_() == ManorsBountyModItems.WATERMELON_PALETERIA.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(
							(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString())
									.replace(" %2 ", "1")
									.replace(" %3 ", Component
											.m_237115_("effect.manors_bounty.melon_gravity").getString())));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString())
							.replace(" %1 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()))));
					// "VIII" follows from the paleteria rule, which raises the effect only from
					// amplifier 6 or lower, so the highest result is amplifier 7.
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "C")
								.replace(" %2 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
		}
	}
}
