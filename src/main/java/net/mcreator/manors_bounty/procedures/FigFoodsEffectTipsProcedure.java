/*
 * Adds effect details for fig foods to item tooltips on the client. onItemTooltip passes the
 * tooltip event's entity, stack and line list to the private execute, and the public overload does
 * the same with no event. Lines are added only when DoFruitEffectEnableCheckProcedure.execute()
 * returns true and the stack is in the manors_bounty:fig_foods item tag. Each of fig, fig slice
 * and fig pudding then gets either a detail block or a single fruit_effect_shift_check line,
 * chosen by Screen.m_96638_(). The remaining cooldowns come from the player capability fields
 * MB_FigCooldown and MB_FigFoodsCooldown, which FigFoodsEffectUsingProcedure writes.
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
public class FigFoodsEffectTipsProcedure {
	/**
	 * OnlyIn(Dist.CLIENT) removes this handler from dedicated-server builds, where tooltips are
	 * never built.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event object; it forwards null as the event.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	/**
	 * A null entity or tooltip list adds nothing. The stack itself is not null-checked.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		// Both cooldown strings are built before the item is known, whether or not a given item
		// shows them.
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:fig_foods")))) {
			// The replace target " %1 " includes the surrounding spaces, so the translation must
			// contain the placeholder with spaces, and those spaces are consumed. Ticks are
			// divided by 20.0 and formatted with "##", which rounds half-even. For example, 250
			// ticks gives 12.5 and prints "12". If the capability is absent, a fresh
			// PlayerVariables supplies the value.
			Cooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
					new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_FigCooldown / 20.0));
			FoodsCooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
					new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_FigFoodsCooldown / 20.0));
			// Fig and slice count as cooling down only when the value is above zero. For pudding,
			// any nonzero value, negative included, counts as cooling down.
			CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_FigCooldown > 0;
			FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_FigFoodsCooldown != 0;
			// The fixed limit IV agrees with FigFoodsEffectUsingProcedure. It raises
			// org_effect_level only while that is at most 2, so the highest reachable value is 3.
			if (itemstack.m_41720_() == ManorsBountyModItems.FIG.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()).replace(" %1 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString()).replace(" %2 ", "100").replace(" %3 ", "1")));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
					// During a cooldown the line shows the player's remaining time. Otherwise it
					// shows the configured A-type cooldown in seconds.
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A")
								.replace(" %2 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			// The slice halves the configured A cooldown and rounds down before formatting. For
			// example, 15 gives floor(7.5) = 7, shown as "7".
			if (itemstack.m_41720_() == ManorsBountyModItems.FIG_SLICE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()).replace(" %1 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString()).replace(" %2 ", "50").replace(" %3 ", "1")));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A")
								.replace(" %2 ", new DecimalFormat("##").format(Math.floor(FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 0.5)))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			if (itemstack.m_41720_() == ManorsBountyModItems.FIG_PUDDING.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString()).replace(" %2 ", "1").replace(" %3 ", Component.m_237115_("effect.manors_bounty.sea_touch").getString())));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString())
							.replace(" %1 ", new DecimalFormat("##").format(FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()))));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "VIII")));
					// Pudding reads the separate MB_FigFoodsCooldown, so a fig cooldown never
					// hides the pudding's own timer.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "C").replace(" %2 ",
								new DecimalFormat("##").format(FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
		}
	}
}
