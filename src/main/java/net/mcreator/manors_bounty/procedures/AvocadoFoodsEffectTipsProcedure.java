/*
 * Adds avocado food effect lines to item tooltips on the client when fruit effects are enabled and
 * the stack is in the manors_bounty:avocado_foods tag. The tooltip event handler and the public
 * overload both pass into one private execute. It reads the player's two avocado cooldown counters
 * from the player-variables capability and picks lines by the exact item. For each matched item it
 * shows either full detail or a single prompt line, based on Screen.m_96638_(). It appends text to
 * the list it is given and changes no other state.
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
 * Registered on the Forge event bus, so the static handler below is found without manual
 * registration.
 */
@Mod.EventBusSubscriber
public class AvocadoFoodsEffectTipsProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Passes the real event through, though the shared logic only reads the entity, stack and
		// tooltip list.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; behaves exactly like the handler path.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Tooltips can be built with no entity, for example before a player exists, so these calls
		// add nothing.
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		// Both conditions must hold, so stacks outside the tag never get lines even if they match
		// an item below.
		if (DoFruitEffectEnableCheckProcedure.execute()
				&& itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:avocado_foods")))) {
			// Turns the stored tick count into seconds for the " %1 " slot. The pattern "##" has
			// no decimals and rounds half-even: 130 ticks gives 6.5, shown as "6"; 150 ticks gives
			// 7.5, shown as "8". If the template lacks " %1 " with both spaces, the text stays
			// unchanged.
			Cooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ",
							new DecimalFormat("##")
									.format(entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AvocadoCooldown / 20.0));
			// Same conversion for the separate foods cooldown, used only by the B and C type items
			// below.
			FoodsCooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString().replace(" %1 ",
					new DecimalFormat("##")
							.format(entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AvocadoFoodsCooldown / 20.0));
			// If the capability is missing, a fresh PlayerVariables supplies the value, so these
			// reads never fail for lack of data.
			CooldownCheck = entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AvocadoCooldown > 0;
			// Uses != 0 rather than > 0, so a negative counter also counts as an active cooldown
			// here.
			FoodsCooldownCheck = entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AvocadoFoodsCooldown != 0;
			// Each item is checked in its own if, not else-if, so every branch whose item matches
			// adds its lines.
			if ((itemstack).m_41720_() == ManorsBountyModItems.HALF_OF_AVOCADO.get()) {
				// When this returns true, the effect, limit and cooldown lines appear; otherwise
				// only the prompt from the else branch is added.
				if (Screen.m_96638_()) {
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
									.replace(" %1 ", Component.m_237115_("effect.manors_bounty.lurking_danger").getString() + "/"
											+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
									.replace(" %2 ", "50").replace(" %3 ", "1")));
					// Shows the level cap; A type items use IV.
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					// While the cooldown runs, a label and the remaining seconds appear instead of
					// the configured length.
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// Half the configured A type cooldown, rounded down: a setting of 45 gives
						// 22.5, floored to 22.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
								.replace(" %1 ", "A").replace(" %2 ",
										new DecimalFormat("##")
												.format(Math.floor(((Double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 0.5)))));
					}
				} else {
					// Single line shown instead of the details.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// Same layout as the half avocado, with the value 25 for " %2 " and a quarter of the
			// cooldown.
			if ((itemstack).m_41720_() == ManorsBountyModItems.AVOCADO_SLICE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
									.replace(" %1 ", Component.m_237115_("effect.manors_bounty.lurking_danger").getString() + "/"
											+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
									.replace(" %2 ", "25").replace(" %3 ", "1")));
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// With a setting of 45, 45 × 0.25 = 11.25, floored to 11.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
								.replace(" %1 ", "A").replace(" %2 ",
										new DecimalFormat("##")
												.format(Math.floor(((Double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 0.25)))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// B type item: adds time from B_TYPE_FOODS_ADD_TIME, capped by B_TYPE_FOODS_MAX_TIME,
			// and its cooldown state comes from the foods counter.
			if ((itemstack).m_41720_() == ManorsBountyModItems.AVOCADO_SHAKE.get()) {
				if (Screen.m_96638_()) {
					// This template fills slots " %2 " and " %3 ", not " %1 ".
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
									.replace(" %2 ", Component.m_237115_("effect.manors_bounty.lurking_danger").getString() + "/"
											+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
									.replace(" %3 ", new DecimalFormat("##")
											.format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()).doubleValue()))));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString()));
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()
									.replace(" %1 ", new DecimalFormat("##")
											.format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()).doubleValue()))));
					// Depends on the != 0 check, so any nonzero foods counter shows the remaining
					// time.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						// Shows the full B type cooldown from config, not scaled.
						tooltip.add(Component.m_237113_(
								Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "B").replace(" %2 ",
										new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// C type item: level cap VIII and a time value from C_TYPE_FOODS_NEW_TIME, with its
			// cooldown state taken from the foods counter.
			if ((itemstack).m_41720_() == ManorsBountyModItems.AVOCADO_EGG_BAKE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString().replace(" %2 ", "1").replace(" %3 ",
									Component.m_237115_("effect.manors_bounty.lurking_danger").getString() + "/"
											+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString().replace(" %1 ",
							new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()).doubleValue()))));
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_(
								Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "C").replace(" %2 ",
										new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// Same lines as the egg bake, using the same config values and foods counter.
			if ((itemstack).m_41720_() == ManorsBountyModItems.AVOCADO_NIGIRI.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString().replace(" %2 ", "1").replace(" %3 ",
									Component.m_237115_("effect.manors_bounty.lurking_danger").getString() + "/"
											+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString().replace(" %1 ",
							new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()).doubleValue()))));
					tooltip.add(Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_(
								Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "C").replace(" %2 ",
										new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					// The last branch ends here, and a stack that matches none of the five items
					// adds no lines.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
		}
	}
}
