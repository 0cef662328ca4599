/*
 * Adds tooltip lines for three peach foods (peach, peach slice and bellini base), but only when
 * the fruit-effect feature is enabled and the stack passes the manors_bounty:peach_foods tag
 * check. The Forge tooltip event and direct callers both go through the private execute. It reads
 * the player's two peach cooldowns from the player-variables capability, turns them into display
 * text and flags, then adds a block of lines for whichever of the three items the stack is. For
 * each item, Screen.m_96638_() picks between the detailed lines and a single prompt line. The
 * numbers shown mirror the rules PeachFoodsEffectUsingProcedure applies when these items are
 * eaten.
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
public class PeachFoodsEffectTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Hands the event on, so the shared private overload serves both the event path and direct
		// calls.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Direct callers have no event, so null is passed; the private overload never reads it.
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// With no player or no list to append to there is nothing to read or write, so it returns
		// before touching the capability.
		if (entity == null || tooltip == null)
			return;
		// The strings stay empty and the flags false unless the feature and tag checks pass; they
		// are only read inside that branch.
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:peach_foods")))) {
				// Stored cooldowns are config values times 20, so dividing by 20 gives the
				// configured unit again. DecimalFormat("##") rounds half-even to a whole number:
				// 610 gives 30.5 and shows 30, while 630 gives 31.5 and shows 32. The " %1 "
				// target includes its spaces, so the translation must contain them and they are
				// replaced too. A missing capability falls back to a fresh PlayerVariables.
				Cooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
						.replace(" %1 ",
								new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PeachCooldown / 20));
				FoodsCooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
						.replace(" %1 ",
								new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PeachFoodsCooldown / 20));
				// The peach flag needs a strictly positive value, while the bellini flag is set by
				// any non-zero value, negatives included.
				CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PeachCooldown > 0;
				FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PeachFoodsCooldown != 0;
				if (itemstack.m_41720_() == ManorsBountyModItems.PEACH.get()) {
					// Detailed lines appear only when Screen.m_96638_() is true; otherwise the
					// single fruit_effect_shift_check line is added for this item.
					if (Screen.m_96638_()) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
								.replace(" %1 ", Component.m_237115_("effect.manors_bounty.rosa_hedge").getString())
								.replace(" %2 ", "100")
								.replace(" %3 ", "1")));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()
								.replace(" %1 ", "IV")));
						// While the shared peach cooldown is positive, the waiting line and the
						// remaining count are shown; otherwise the configured A-type cooldown is
						// shown.
						if (CooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(Cooldown));
						} else {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
									.replace(" %1 ", "A")
									.replace(" %2 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()))));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.PEACH_SLICE.get()) {
					if (Screen.m_96638_()) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
								.replace(" %1 ", Component.m_237115_("effect.manors_bounty.rosa_hedge").getString())
								.replace(" %2 ", "33")
								.replace(" %3 ", "1")));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()
								.replace(" %1 ", "IV")));
						if (CooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(Cooldown));
						} else {
							// The slice shows the configured A cooldown times 0.33, rounded down:
							// a configured 60 gives 19.8 and shows 19.
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
									.replace(" %1 ", "A")
									.replace(" %2 ", new DecimalFormat("##").format(Math.floor(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 0.33)))));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.BELLINI_BASE.get()) {
					if (Screen.m_96638_()) {
						// The bellini lines describe lengthening the effect by
						// B_TYPE_FOODS_ADD_TIME up to B_TYPE_FOODS_MAX_TIME, the same clamp the
						// using procedure applies. This template fills %2 and %3 only.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
								.replace(" %2 ", Component.m_237115_("effect.manors_bounty.rosa_hedge").getString())
								.replace(" %3 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()))));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString()));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()
								.replace(" %1 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()))));
						// The bellini base reads its own MB_PeachFoodsCooldown, separate from the
						// peach cooldown used above.
						if (FoodsCooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(FoodsCooldown));
						} else {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()
									.replace(" %1 ", "B")
									.replace(" %2 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()))));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
			}
		}
	}
}
