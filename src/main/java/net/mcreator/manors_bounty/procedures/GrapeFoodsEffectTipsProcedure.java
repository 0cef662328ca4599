/*
 * Adds effect hints to the tooltips of items in the manors_bounty:grape_foods tag, but only when
 * DoFruitEffectEnableCheckProcedure.execute() returns true. The Forge tooltip handler and the
 * public overload both lead into one private execute. It reads two cooldown counters from the
 * holder's player-variable capability, then chooses lines by exact item. Grape and muscat grape
 * use MB_GrapeCooldown; raisins, grape juice and both paleterias use MB_GrapeFoodsCooldown. Full
 * detail appears only while Screen.m_96638_() is true; otherwise each matched item gets one prompt
 * line.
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
 * Registered on the Forge event bus through the annotation, so onItemTooltip runs for every
 * tooltip built, not only for grape items.
 */
@Mod.EventBusSubscriber
public class GrapeFoodsEffectTipsProcedure {
	/**
	 * Client-only, so the Screen calls below are never reached on a dedicated server through this
	 * path.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Passes the event's entity, which can be null (for example while no player exists);
		// execute then returns at once.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event, with the same null checks and output as the
	 * event path.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// A null entity or tooltip list ends the method before any capability lookup.
		if (entity == null || tooltip == null)
			return;
		// The text stays empty and the checks stay false unless the enable check and the tag check
		// both pass.
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		// Both conditions must hold. An item in the tag that matches none of the five item checks
		// below gets no lines.
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:grape_foods")))) {
			// The key's text must contain " %1 " with its spaces, or the value is not inserted.
			// The counter is divided by 20 and formatted with DecimalFormat("##"), which rounds
			// half-even: 600 gives "30", and 610 gives 30.5 and then "30".
			Cooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString().replace(" %1 ",
					new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_GrapeCooldown / (double) 20)));
			// Same template and rounding as above, but built from MB_GrapeFoodsCooldown for the B
			// and C type items.
			FoodsCooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString().replace(" %1 ", new DecimalFormat("##")
					.format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_GrapeFoodsCooldown / (double) 20)));
			// Each lookup falls back to a new PlayerVariables when the capability is absent, so
			// the check then uses that object's default field value.
			CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_GrapeCooldown > 0;
			// Uses != 0, unlike the > 0 above, so a negative foods counter also counts as an
			// active cooldown.
			FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_GrapeFoodsCooldown != 0;
			// The item checks are separate ifs rather than else-ifs; each stack's item can equal
			// only one of them, so at most one block adds lines.
			if (itemstack.m_41720_() == ManorsBountyModItems.GRAPE.get()) {
				// While false, only the prompt line in the else branch is added.
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString()).replace(" %2 ", ("" + 100)).replace(" %3 ", ("" + 1))));
					// The level cap shown for both raw grapes is IV; the paleterias show VIII.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					// An active cooldown shows two lines, the cooldown_0 text and the remaining
					// seconds; otherwise the configured A-type cooldown is shown instead.
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// The A_TYPE_FOODS_COOLDOWN config value is cast to Double, so the config
						// entry must hold a Double. The type letter fills %1.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A")
								.replace(" %2 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					// Short form, shown without the detail lines.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// Same layout as the grape block, except that %3 of the give line is 3 instead of 1.
			if (itemstack.m_41720_() == ManorsBountyModItems.MUSCAT_GRAPE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString()).replace(" %2 ", ("" + 100)).replace(" %3 ", ("" + 3))));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A")
								.replace(" %2 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// Raisins and grape juice share one B-type block and the foods cooldown.
			if (itemstack.m_41720_() == ManorsBountyModItems.RAISINS.get() || itemstack.m_41720_() == ManorsBountyModItems.GRAPE_JUICE.get()) {
				if (Screen.m_96638_()) {
					// The template is filled at %2 and %3 only; any %1 in it stays as written.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
							.replace(" %2 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString())
							.replace(" %3 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()).doubleValue()))));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString()));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()
							.replace(" %1 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()).doubleValue()))));
					// B and C items test the foods counter, not the A counter.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "B")
								.replace(" %2 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// C-type block: a level value of 1, then the C_TYPE_FOODS_NEW_TIME config value
			// formatted with DecimalFormat("##").
			if (itemstack.m_41720_() == ManorsBountyModItems.GRAPE_PALETERIA.get()) {
				if (Screen.m_96638_()) {
					// %2 takes the level number and %3 takes the effect name, in the opposite
					// order to the B-type line.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString().replace(" %2 ", "" + 1)
							.replace(" %3 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString())));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString().replace(" %1 ",
							new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()).doubleValue()))));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "C")
								.replace(" %2 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// Same as the grape paleteria block, except that the level value is 3 instead of 1.
			if (itemstack.m_41720_() == ManorsBountyModItems.MUSCAT_GRAPE_PALETERIA.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString().replace(" %2 ", "" + 3)
							.replace(" %3 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString())));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString().replace(" %1 ",
							new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()).doubleValue()))));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "C")
								.replace(" %2 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
		}
	}
}
