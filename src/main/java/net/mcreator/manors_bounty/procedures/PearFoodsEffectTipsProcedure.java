/*
 * Adds rosa_hedge effect details to the tooltips of items in the manors_bounty:pear_foods tag, but
 * only while DoFruitEffectEnableCheckProcedure returns true. The Forge tooltip event calls
 * onItemTooltip, which forwards to the private execute. The public two-argument overload reaches
 * the same code with a null event. Remaining cooldowns are read from the player's variables
 * capability and turned from ticks into whole seconds. Which lines are added depends on whether
 * the stack is PEAR, PEAR_SLICE or PEAR_WITH_ROCK_SUGAR, and while Screen.m_96638_() is false each
 * of them gets only the shift_check hint line.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PearFoodsEffectTipsProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// A null entity or a null list ends the call with no lines added.
		if (entity == null || tooltip == null)
			return;
		// Both strings end up holding the translated cooldown_time_get text, with " %1 " (spaces
		// included) replaced by the remaining seconds; if the translation has no such spaced
		// token, the text is left unchanged.
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			if ((itemstack).m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:pear_foods")))) {
				// Ticks are divided by 20, and DecimalFormat("##") rounds to a whole number
				// half-even: a MB_PearCooldown of 300 gives "15", and 290 gives 14.5, shown as
				// "14". If the capability is absent, a new PlayerVariables instance is read
				// instead.
				Cooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString().replace(" %1 ",
						new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PearCooldown / 20));
				FoodsCooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString().replace(" %1 ",
						new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PearFoodsCooldown / 20));
				// For the raw fruit, only positive values count as cooling down, while the
				// rock-sugar check below counts any non-zero value.
				CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PearCooldown > 0;
				FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PearFoodsCooldown != 0;
				// For a whole pear, the three raw_give tokens get the effect name, "100" and "1",
				// and the level limit line then shows IV.
				if (itemstack.m_41720_() == ManorsBountyModItems.PEAR.get()) {
					if (Screen.m_96638_()) {
						tooltip.add(Component
								.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
										.replace(" %1 ", Component.m_237115_("effect.manors_bounty.rosa_hedge").getString()).replace(" %2 ", "100").replace(" %3 ", "1")));
						tooltip.add(Component.m_237113_(
								Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
						// During a cooldown the cooldown_0 line and the computed remaining seconds
						// are shown; otherwise the configured A-type cooldown in seconds is shown
						// with the tier label A.
						if (CooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(Cooldown));
						} else {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
									.replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()))));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
				// The slice uses the same lines as the pear, with "33" instead of "100", which
				// matches the 0.33 random chance in PearFoodsEffectUsingProcedure.
				if (itemstack.m_41720_() == ManorsBountyModItems.PEAR_SLICE.get()) {
					if (Screen.m_96638_()) {
						tooltip.add(Component
								.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
										.replace(" %1 ", Component.m_237115_("effect.manors_bounty.rosa_hedge").getString()).replace(" %2 ", "33").replace(" %3 ", "1")));
						tooltip.add(Component.m_237113_(
								Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
						if (CooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(Cooldown));
						} else {
							// The slice cooldown is the A-type value scaled by 0.33 and floored,
							// so a configured 60 gives 19.8, shown as "19".
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
									.replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##")
											.format(Math.floor(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 0.33)))));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
				// Rock sugar uses the B-type lines: the added time and the maximum time come from
				// the config in seconds, and its cooldown is MB_PearFoodsCooldown rather than the
				// raw fruit counter.
				if (itemstack.m_41720_() == ManorsBountyModItems.PEAR_WITH_ROCK_SUGAR.get()) {
					if (Screen.m_96638_()) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
								.replace(" %2 ", Component.m_237115_("effect.manors_bounty.rosa_hedge").getString())
								.replace(" %3 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()))));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString()));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString().replace(" %1 ",
								new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()))));
						// Same cooldown layout as the raw fruit, but driven by FoodsCooldownCheck
						// and FoodsCooldown and labelled with tier B.
						if (FoodsCooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(FoodsCooldown));
						} else {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
									.replace(" %1 ", "B").replace(" %2 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()))));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
			}
		}
	}
}
