/*
 * Adds Summer Heatwave effect lines to the tooltips of items in the manors_bounty:pineapple_foods
 * tag, but only while DoFruitEffectEnableCheckProcedure.execute() returns true. onItemTooltip
 * passes each ItemTooltipEvent's entity, stack and line list to the private execute. That method
 * reads the player's two pineapple cooldowns from PLAYER_VARIABLES_CAPABILITY, then appends the
 * lines for one of three groups: the raw slice, juice and cooked slice, or four prepared dishes.
 * The numbers shown mirror what PineappleFoodsEffectUsingProcedure applies, including fixed
 * factors such as the 0.5 on the raw-slice cooldown, so both must be edited together.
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
public class PineappleFoodsEffectTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event's entity is passed on unchecked; the null guard in the private execute handles
		// a missing one.
		execute(
				event,
				event.getEntity(),
				event.getItemStack(),
				event.getToolTip());
	}

	/**
	 * Entry point without an event, for callers that build their own line list; it behaves the
	 * same as the event path.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// With no player to read cooldowns from, or no list to add to, no lines are added at all.
		if (entity == null || tooltip == null)
			return;
		// These four values are filled only inside the enable and tag check below, and are read
		// only there.
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		// The tag test gates everything: a listed item missing from the tag gets no lines, and a
		// tagged item not matched by any branch below also gets none.
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:pineapple_foods")))) {
			// The cooldown is stored in ticks and divided by 20 for seconds. The "##" pattern
			// prints no fraction and rounds half to even, so 130 ticks gives 6.5 and shows "6",
			// while 150 ticks gives 7.5 and shows "8". The placeholder is " %1 " including both
			// spaces, so the translated text must contain it spaced exactly that way or the number
			// never appears.
			Cooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ", new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PineappleCooldown / 20));
			// Same formatting for the shared food cooldown that juice, cooked slices and the four
			// dishes all set.
			FoodsCooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ", new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PineappleFoodsCooldown / 20));
			// The raw-slice cooldown counts as running only when it is above zero.
			CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PineappleCooldown > 0;
			// Unlike the check above, any nonzero value, negative included, counts as running
			// here.
			FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PineappleFoodsCooldown != 0;
			if (itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_SLICE.get()) {
				// When Screen.m_96638_() is false, each group shows only the
				// fruit_effect_shift_check line instead of its details.
				if (Screen.m_96638_()) {
					// The 33 and 1 are literal text rather than config reads, so they do not
					// follow config changes.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
							.replace(" %1 ",
									Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
							.replace(" %2 ", "33").replace(" %3 ", "1")));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					// While running, show the cooldown_0 header and the remaining seconds;
					// otherwise show the full cooldown a slice would start.
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// Shows A_TYPE_FOODS_COOLDOWN halved, matching the floor(A * 20 * 0.5)
						// ticks the using procedure sets: A = 30 shows "15" and 300 ticks are set,
						// while A = 5 gives 2.5, which shows "2".
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A")
								.replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 0.5))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// Juice and cooked slices only lengthen an effect already present, so these lines
			// describe the added time and its cap.
			if (itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_JUICE.get() || itemstack.m_41720_() == ManorsBountyModItems.COOKED_PINEAPPLE_SLICE.get()) {
				if (Screen.m_96638_()) {
					// This key is filled through its " %2 " and " %3 " placeholders, not " %1 ",
					// so its translated text must use those.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
							.replace(" %2 ",
									Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())
							.replace(" %3 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get())))));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2").getString()));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()
							.replace(" %1 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get())))));
					// Juice, cooked slices and the dishes share MB_PineappleFoodsCooldown, so
					// eating any one of them shows a running cooldown on all of them.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						// The B cooldown is shown in config seconds unchanged; the using procedure
						// sets that same value times 20 ticks.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "B")
								.replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get())))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
			// The four dishes either raise the level of an existing effect or start a new one.
			if (itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_PASTRIES.get() || itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_PALETERIA.get()
					|| itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_PIES.get() || itemstack.m_41720_() == ManorsBountyModItems.HAWAIIAN_PIZZA_SLICE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString().replace(" %2 ", "1")
							.replace(" %3 ", Component.m_237115_("effect.manors_bounty.summer_heatwave").getString())));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString()
							.replace(" %1 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get())))));
					// The shown cap is VIII; the using procedure stops raising the level once the
					// value it reads is above 6.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						// The C cooldown is likewise shown in config seconds, unscaled.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "C")
								.replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get())))));
					}
				} else {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
				}
			}
		}
	}
}
