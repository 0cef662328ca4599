/*
 * Adds effect hints to the tooltips of stacks tagged manors_bounty:hawthorn_foods when fruit
 * effects are enabled, in the same way as the hamimelon tooltip but for the poison heal medicine
 * effect. The forge event calls the private execute. That method reads the player's hawthorn raw
 * and foods cooldowns from the capability and formats them as seconds. It then chooses a block by
 * item: raw hawthorn uses the A type, two items use the B type and four use the C type. B and C
 * items read the same foods cooldown field, so their cooldown lines agree, and a tagged item in no
 * group gets no lines.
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

/**
 * Subscribed on the forge bus by annotation; onItemTooltip runs only on the client.
 */
@Mod.EventBusSubscriber
public class HawthornFoodsEffectTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Public entry for direct calls; it passes a null event, which the private method never reads.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Returns before touching the capability when either value is null, leaving the tooltip as
		// it was.
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:hawthorn_foods")))) {
			// Remaining raw cooldown in seconds: the stored tick count is divided by 20 and
			// formatted with "##" using half-even rounding, so 310 ticks shows "16". The
			// placeholder " %1 " includes the spaces around it.
			Cooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ", new DecimalFormat("##")
							.format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HawthornCooldown / 20.0));
			// Same formatting for the foods cooldown shared by the B and C groups.
			FoodsCooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ", new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HawthornFoodsCooldown / 20.0));
			// Only a positive raw cooldown counts as running.
			CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HawthornCooldown > 0;
			// Any nonzero foods cooldown counts as running, negative values included.
			FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HawthornFoodsCooldown != 0;
			{
				if (itemstack.m_41720_() == ManorsBountyModItems.HAWTHORN.get()) {
					// Without this condition, only the shift_check line is shown for the item.
					if (Screen.m_96638_()) {
						tooltip.add(Component.m_237113_(Component
								.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString().replace(" %1 ", Component.m_237115_("effect.manors_bounty.poison_heal_medicine").getString())
								.replace(" %2 ", "100").replace(" %3 ", "1")));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
						if (CooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(Cooldown));
						} else {
							// Shows the full A-type cooldown in seconds, not halved as on the
							// hamimelon slice tooltip; "##" rounds a config of 12.5 to "12".
							tooltip.add(Component
									.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get())))
									));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
				// Both items get the same B-type lines.
				if (itemstack.m_41720_() == ManorsBountyModItems.SNOWFLAKE_HAWTHORN_BALLS.get() || itemstack.m_41720_() == ManorsBountyModItems.HAWTHORN_FLAKES.get()) {
					if (Screen.m_96638_()) {
						// Config seconds are shown as they are, without the divide-by-20 step used
						// for cooldowns read from the capability.
						tooltip.add(Component.m_237113_(Component
								.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString().replace(" %2 ", Component.m_237115_("effect.manors_bounty.poison_heal_medicine").getString())
								.replace(" %3 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get())))));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString()));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()
								.replace(" %1 ", new DecimalFormat("##").format((((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get())))

						)));
						// Reads the same foods cooldown as the C group below, so both groups show
						// the same remaining time.
						if (FoodsCooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(FoodsCooldown));
						} else {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "B").replace(" %2 ",
									new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get())))
							));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
				// Four items share the C-type block; any other tagged item falls through all three
				// tests.
				if (itemstack.m_41720_() == ManorsBountyModItems.TANG_HU_LU.get() || itemstack.m_41720_() == ManorsBountyModItems.HAWPSICLE_PALETERIA.get() || itemstack.m_41720_() == ManorsBountyModItems.HAWTHORN_ROLL.get()
						|| itemstack.m_41720_() == ManorsBountyModItems.GUILINGGAO_WITH_HAWTHORN.get()) {
					if (Screen.m_96638_()) {
						// Only %2 and %3 are substituted on this line, so any %1 in the
						// translation is left as written.
						tooltip.add(Component
								.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString().replace(" %2 ", "1")
										.replace(" %3 ", Component.m_237115_("effect.manors_bounty.poison_heal_medicine").getString())));
						tooltip.add(Component
								.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString().replace(" %1 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get())))
						));
						// VIII is a fixed label here and is not read from config.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
						if (FoodsCooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(FoodsCooldown));
						} else {
							// The C-type cooldown is shown in full, in seconds as configured.
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "C").replace(" %2 ",
									new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get())))
							));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
			}
		}
	}
}
