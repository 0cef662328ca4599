/*
 * Builds the client-side tooltip lines for the olive items and the martini. The lines show each
 * item's effect, its level or time limits, and its cooldown. The Forge tooltip event passes the
 * stack, the player and the line list into the private execute. That method acts only when the
 * fruit-effect switch is on and the stack is in the olive_fruit_foods tag. Cooldowns are read from
 * the player's capability in ticks and shown in seconds, and config values fill the other
 * placeholders. Detailed lines appear only when the Screen check passes; otherwise a single hint
 * line is added.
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
 * The subscriber annotation registers the static handler below on the Forge event bus, so it needs
 * no manual wiring.
 */
@Mod.EventBusSubscriber
public class OliveFruitFoodsEffectTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Lines are appended straight into the event's own tooltip list, so nothing has to be
		// returned.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// A tooltip shown with no player entity gets no extra lines.
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		// Two conditions gate everything: the global enable check and membership in the
		// olive_fruit_foods item tag. An item outside that tag gets no lines, even if it is one of
		// the three items checked below.
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:olive_fruit_foods")))) {
			// Cooldowns are stored in ticks, so dividing by 20 gives seconds. DecimalFormat("##")
			// then rounds half-even to a whole number: 250 ticks gives 12.5 and prints 12, while
			// 270 gives 13.5 and prints 14. The placeholder is replaced together with its
			// surrounding spaces.
			Cooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ", new DecimalFormat("##").format(((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OliveFruitCooldown) / 20));
			FoodsCooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
					new DecimalFormat("##").format(((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OliveFruitFoodsCooldown) / 20));
			// The fruit cooldown counts as running only when it is positive. The foods cooldown on
			// the next line counts as running for any nonzero value, negatives included.
			CooldownCheck = ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OliveFruitCooldown) > 0;
			FoodsCooldownCheck = ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OliveFruitFoodsCooldown) != 0;
			// Raw olive: shows SEA_TOUCH with "100" and "1" in the raw-give text and a cap of
			// level IV. It then shows either the remaining fruit cooldown or the configured A-type
			// cooldown in seconds.
			if (itemstack.m_41720_() == ManorsBountyModItems.OLIVE_FRUIT.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()).replace(" %1 ", (Component.m_237115_("effect.manors_bounty.sea_touch").getString())).replace(" %2 ", "100").replace(" %3 ", "1")));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
					// While a cooldown is running, a header line plus the remaining seconds take
					// the place of the configured-cooldown line.
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get())))));
					}
				} else {
					// When the Screen check fails, only this hint line is added.
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			// Same layout as the raw olive; the only difference is "3" in the third placeholder of
			// the raw-give text.
			if (itemstack.m_41720_() == ManorsBountyModItems.BLACK_OLIVE_FRUIT.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()).replace(" %1 ", (Component.m_237115_("effect.manors_bounty.sea_touch").getString())).replace(" %2 ", "100").replace(" %3 ", "3")));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get())))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			// The martini shows a percentage boost, the B-type added and maximum times, and the
			// foods cooldown rather than the fruit cooldown.
			if (itemstack.m_41720_() == ManorsBountyModItems.MARTINI.get()) {
				if (Screen.m_96638_()) {
					// X_TYPE_FOODS_VALUE is a fraction shown as a percentage, e.g. 0.25 times 100
					// prints 25.
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.olive_effect_time_add").getString())
							.replace(" %1 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.X_TYPE_FOODS_VALUE.get() * 100)))
							.replace(" %2 ", "I")));
					// This key's text is filled through %2 and %3 only.
					tooltip.add(Component
							.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()).replace(" %2 ", (Component.m_237115_("effect.manors_bounty.sea_touch").getString())).replace(" %3 ",
									new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get())))));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString())));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString())
							.replace(" %1 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get())))));
					// Falls back to the configured X-type cooldown when no foods cooldown is
					// running.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString())
								.replace(" %1 ", "X").replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.X_TYPE_FOODS_COOLDOWN.get())))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
		}
	}
}
