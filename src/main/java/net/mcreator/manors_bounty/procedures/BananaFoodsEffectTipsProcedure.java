/*
 * Adds banana-food effect details to item tooltips. The Forge tooltip event feeds a private
 * worker, which also backs a public entry point that takes no event. The worker reads the player's
 * two banana cooldowns from PLAYER_VARIABLES_CAPABILITY. Only for stacks with the
 * manors_bounty:banana_foods tag, and only when DoFruitEffectEnableCheckProcedure.execute() is
 * true, it branches on the exact item into type A, B or C lines. Each line is a translation string
 * whose space-padded placeholders are filled with fixed numbers, effect names, config values or
 * cooldowns formatted by DecimalFormat("##").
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
public class BananaFoodsEffectTipsProcedure {
	/**
	 * Client-only handler; if the event carries no entity, the worker's null guard returns before
	 * touching the tooltip.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; the worker never reads the event, so output
	 * matches the event path.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// With no entity there is no capability to read, and with no list there is nothing to add
		// to, so either ends the call silently.
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		// If the config check is off or the stack lacks the banana_foods tag, the tooltip is left
		// unchanged; tagged items other than the six compared below also add nothing.
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:banana_foods")))) {
			// MB_BananaCooldown is divided by 20.0 and printed with no fraction digits using
			// DecimalFormat's HALF_EVEN rounding: 130 gives 6.5 and prints "6", and 150 gives 7.5
			// and prints "8". The placeholder includes its surrounding spaces, so a translation
			// without them stays unreplaced.
			Cooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ", new DecimalFormat("##")
							.format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_BananaCooldown / 20.0));
			// Same formatting for MB_BananaFoodsCooldown, which the B and C branches show; when
			// the capability is absent, each read falls back to a fresh PlayerVariables.
			FoodsCooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ",
							new DecimalFormat("##")
									.format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_BananaFoodsCooldown / 20.0));
			// Only a positive MB_BananaCooldown counts as active for the raw branches.
			CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_BananaCooldown > 0;
			// Any nonzero MB_BananaFoodsCooldown, negative included, counts as active here, unlike
			// the > 0 test above.
			FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_BananaFoodsCooldown != 0;
			// Whole banana, type A: fixed 100 and 1 fill %2 and %3, the level limit is IV, and the
			// full A-type cooldown is shown.
			if (itemstack.m_41720_() == ManorsBountyModItems.BANANA.get()) {
				// When Screen.m_96638_() is false, only the single fruit_effect_shift_check line
				// is added.
				if (Screen.m_96638_()) {
					// Both effect names are joined with "/" into %1, then each placeholder is
					// replaced in turn on the resolved string.
					tooltip.add((Component.m_237113_(
							Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give")
									.getString().replace(" %1 ", Component.m_237115_("effect.manors_bounty.happy_aura").getString()
											+ "/" + Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
									.replace(" %2 ", "100").replace(" %3 ", "1"))));
					tooltip.add((Component.m_237113_(Component
							.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV"))));
					// During an active cooldown, two lines appear: fruit_effect_cooldown_0, then
					// the remaining time. Otherwise the configured value shows, so
					// A_TYPE_FOODS_COOLDOWN 30 prints "30".
					if (CooldownCheck) {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add((Component.m_237113_(Cooldown)));
					} else {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second")
								.getString().replace(" %1 ", "A")
								.replace(" %2 ", new DecimalFormat("##")
										.format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue())))));
					}
				} else {
					tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			// Banana slice mirrors the whole banana at half strength: 50 instead of 100, and half
			// the A-type cooldown.
			if (itemstack.m_41720_() == ManorsBountyModItems.BANANA_SLICE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add((Component.m_237113_(
							Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give")
									.getString().replace(" %1 ", Component.m_237115_("effect.manors_bounty.happy_aura").getString()
											+ "/" + Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
									.replace(" %2 ", "50").replace(" %3 ", "1"))));
					tooltip.add((Component.m_237113_(Component
							.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV"))));
					if (CooldownCheck) {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add((Component.m_237113_(Cooldown)));
					} else {
						// Half the config value rounds HALF_EVEN: 15 becomes 7.5 and prints "8",
						// while 13 becomes 6.5 and prints "6".
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second")
								.getString().replace(" %1 ", "A")
								.replace(" %2 ",
										new DecimalFormat("##").format(
												(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 0.5)))));
					}
				} else {
					tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			if (itemstack.m_41720_() == ManorsBountyModItems.BANANA_SHAKE.get() || itemstack.m_41720_() == ManorsBountyModItems.COOKED_BANANA.get()) {
				if (Screen.m_96638_()) {
					tooltip.add((Component.m_237113_(Component
							.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
							.replace(" %2 ", Component.m_237115_("effect.manors_bounty.happy_aura").getString() + "/"
									+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
							.replace(" %3 ",
									new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get())
											.doubleValue())))));
					tooltip.add((Component.m_237113_(Component
							.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString())));
					tooltip.add((Component.m_237113_(
							Component.m_237115_("tips.manors_bounty.foods_effect_time_limit")
									.getString().replace(" %1 ",
											new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get())
													.doubleValue())))));
					if (FoodsCooldownCheck) {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add((Component.m_237113_(FoodsCooldown)));
					} else {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second")
								.getString().replace(" %1 ", "B")
								.replace(" %2 ", new DecimalFormat("##")
										.format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()).doubleValue())))));
					}
				} else {
					tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			// Banana chips use the B layout but halve both the add time and the B-type cooldown;
			// the time limit stays at full B_TYPE_FOODS_MAX_TIME.
			if (itemstack.m_41720_() == ManorsBountyModItems.BANANA_CHIPS.get()) {
				if (Screen.m_96638_()) {
					tooltip.add((Component.m_237113_(Component
							.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
							.replace(" %2 ", Component.m_237115_("effect.manors_bounty.happy_aura").getString() + "/"
									+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
							.replace(" %3 ", new DecimalFormat("##").format(
									((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()).doubleValue() * 0.5)))));
					tooltip.add((Component.m_237113_(Component
							.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString())));
					tooltip.add((Component.m_237113_(
							Component.m_237115_("tips.manors_bounty.foods_effect_time_limit")
									.getString().replace(" %1 ",
											new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get())
													.doubleValue())))));
					if (FoodsCooldownCheck) {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add((Component.m_237113_(FoodsCooldown)));
					} else {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second")
								.getString().replace(" %1 ", "B")
								.replace(" %2 ", new DecimalFormat("##").format(
										(FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 0.5)))));
					}
				} else {
					tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			if (itemstack.m_41720_() == ManorsBountyModItems.CHOCOLATE_BANANA_POP.get() || itemstack.m_41720_() == ManorsBountyModItems.FRIED_BANANA.get()) {
				if (Screen.m_96638_()) {
					tooltip.add((Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString()
									.replace(" %2 ", "1")
									.replace(" %3 ", Component.m_237115_("effect.manors_bounty.happy_aura").getString() + "/"
											+ Component.m_237115_("effect.manors_bounty.summer_heatwave").getString()))));
					tooltip.add((Component
							.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString().replace(" %1 ",
									new DecimalFormat("##")
											.format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()).doubleValue())))));
					tooltip.add((Component.m_237113_(Component
							.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII"))));
					// B and C items read the same MB_BananaFoodsCooldown, so both show the same
					// remaining time.
					if (FoodsCooldownCheck) {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add((Component.m_237113_(FoodsCooldown)));
					} else {
						tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second")
								.getString().replace(" %1 ", "C")
								.replace(" %2 ", new DecimalFormat("##")
										.format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()).doubleValue())))));
					}
				} else {
					tooltip.add((Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
		}
	}
}
