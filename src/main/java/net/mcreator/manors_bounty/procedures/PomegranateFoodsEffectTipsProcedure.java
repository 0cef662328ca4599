/*
 * Adds client-side tooltip lines for items in the manors_bounty:pomegranate_foods tag. The lines
 * describe the gem excavation effect that each of four pomegranate items grants and the player's
 * current cooldown state. The Forge tooltip event reaches onItemTooltip, which forwards to the
 * private execute, and a public overload lets other code run the same logic without an event.
 * Cooldowns are read from the player's capability in ticks and shown as seconds. Fixed chances,
 * level caps and config times are filled into translated templates by plain string replacement.
 */
package net.mcreator.manors_bounty.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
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

public class PomegranateFoodsEffectTipsProcedure {

	/**
	 * Client-only because it builds tooltip text; the event's stack and tooltip list are passed
	 * straight through, and lines are appended to that list in place.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; the null event is never read by the private
	 * execute.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	/**
	 * Returns without adding lines when there is no entity or no tooltip list.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		// Nothing is added unless the fruit effect check returns true and the stack passes the
		// m_204117_ test against the pomegranate_foods tag.
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:pomegranate_foods")))) {
			// MB_PomegranateCooldown holds ticks. Dividing by 20 gives seconds, and the ## pattern
			// rounds to a whole number: 130 ticks gives 6.5, which prints as 6 under
			// DecimalFormat's default half-even rounding. The replace target includes the spaces
			// around %1, so the template must contain that exact spaced form.
			Cooldown = ((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString())
					.replace(" %1 ", (new java.text.DecimalFormat("##").format(((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PomegranateCooldown) / 20d))));
			// Same conversion for the foods cooldown, which the juice and paleteria branches both
			// read.
			FoodsCooldown = ((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString())
					.replace(" %1 ", (new java.text.DecimalFormat("##").format(((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PomegranateFoodsCooldown) / 20d))));
			// Each read falls back to a fresh PlayerVariables when the capability is absent; the
			// capsule cooldown counts as active only above zero.
			CooldownCheck = ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PomegranateCooldown > 0);
			// The foods cooldown counts as active for any non-zero value.
			FoodsCooldownCheck = ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PomegranateFoodsCooldown != 0);
			// Wedge: the %2 value 33 and the 0.33 factor match the 33 percent roll in
			// PomegranateFoodsEffectUsingProcedure.
			if (itemstack.m_41720_() == ManorsBountyModItems.POMEGRANATE_WEDGE.get()) {
				// Full details appear only when Screen.m_96638_() is true; otherwise the single
				// fruit_effect_shift_check line is shown.
				if (net.minecraft.client.gui.screens.Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString())
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.gem_excavation").getString()).replace(" %2 ", "33").replace(" %3 ", "1")));
					// Cap IV follows from the using procedure, which raises only amplifiers of 2
					// or lower, so the highest result is amplifier 3, shown as level IV.
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
					// While the capsule cooldown runs, the remaining time is shown instead of the
					// nominal cooldown.
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// The nominal cooldown in seconds is the A-type config scaled by the
						// chance and floored. For 60 seconds this gives floor(19.8) = 19, against
						// the floor(1200 * 0.33) = 396 ticks the using procedure stores.
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A").replace(" %2 ", (new java.text.DecimalFormat("##").format(Math.floor(((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 0.33)))))));
					}
				} else
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
			}
			// Seed: same layout as the wedge, with an 11 percent chance and a 0.11 cooldown
			// factor.
			if (itemstack.m_41720_() == ManorsBountyModItems.POMEGRANATE_SEED.get()) {
				if (net.minecraft.client.gui.screens.Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString())
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.gem_excavation").getString()).replace(" %2 ", "11").replace(" %3 ", "1")));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// For example, an A-type cooldown of 60 seconds shows floor(6.6) = 6.
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A").replace(" %2 ", (new java.text.DecimalFormat("##").format(Math.floor(((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 0.11)))))));
					}
				} else
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
			}
			// Juice: shows the config add time and maximum time in seconds; its effect keeps the
			// current level, so no level cap line is added.
			if (itemstack.m_41720_() == ManorsBountyModItems.POMEGRANATE_JUICE.get()) {
				if (net.minecraft.client.gui.screens.Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()).replace(" %2 ", Component.m_237115_("effect.manors_bounty.gem_excavation").getString())
							.replace(" %3 ", (new java.text.DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()))))));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString())));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()).replace(" %1 ", (new java.text.DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()))))));
					// Uses the foods cooldown, which the paleteria branch also sets.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "B")
								.replace(" %2 ", (new java.text.DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()))))));
					}
				} else
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
			}
			// Paleteria: in the first line, %2 is the one level added and %3 is the effect name.
			if (itemstack.m_41720_() == ManorsBountyModItems.POM_BLOOM_PALETERIA.get()) {
				if (net.minecraft.client.gui.screens.Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString()).replace(" %2 ", "1")
							.replace(" %3 ", Component.m_237115_("effect.manors_bounty.gem_excavation").getString())));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString())
							.replace(" %1 ", (new java.text.DecimalFormat("##").format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()))))));
					// Cap VIII follows from the using procedure accepting amplifiers up to 6 and
					// adding one, so the highest result is amplifier 7.
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						// The nominal cooldown is C_TYPE_FOODS_COOLDOWN unscaled, since the
						// paleteria acts whenever it is off cooldown and under the cap.
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "C")
								.replace(" %2 ", (new java.text.DecimalFormat("##").format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()))))));
					}
				} else
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
			}
		}
	}
}
