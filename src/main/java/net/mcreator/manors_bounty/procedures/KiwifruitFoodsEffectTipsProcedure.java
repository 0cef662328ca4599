/*
 * Builds extra tooltip lines for kiwifruit foods, hooked to Forge's ItemTooltipEvent. Each line is
 * a translated template with its placeholders filled in by string replacement. Lines are added
 * only when the fruit-effect feature check passes and the stack carries the
 * manors_bounty:kiwifruit_foods tag. Each recognised item then gets either a detail block or a
 * single hint line, depending on the Screen check. The detail block shows the item's effect, its
 * limit and either the player's remaining cooldown or the configured cooldown for that food's type
 * (A, B or C).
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
public class KiwifruitFoodsEffectTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event supplies the hovering entity, the stack and the mutable tooltip list; lines
		// added here are appended after whatever the list already holds.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Lets other code fill a tooltip without an event; the event argument is not read inside
		// execute.
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Without an entity there is no player capability to read cooldowns from, so nothing is
		// added.
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		// Both conditions gate every branch below, so a tagged item whose feature check fails gets
		// no extra lines. An untagged item gets none either, even if it is one of the items
		// compared later.
		if ((DoFruitEffectEnableCheckProcedure.execute()) && (itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:kiwifruit_foods"))))) {
			// Cooldowns are stored in ticks; shown in seconds
			Cooldown = ((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
					new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_KiwifruitCooldown / 20d)));
			// Same as the line above but for the foods timer. Both strings are built on every call
			// even though only one is shown. The placeholder token is " %1 " with its surrounding
			// spaces, so a template lacking those exact spaces is left unchanged.
			FoodsCooldown = ((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
					new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_KiwifruitFoodsCooldown / 20d)));
			// When the capability is absent, orElse supplies a fresh PlayerVariables, so the
			// checks read that object's default values instead of failing.
			CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_KiwifruitCooldown > 0;
			// This uses != 0 while the kiwifruit timer uses > 0, so a negative value counts as
			// active for the foods timer only.
			FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_KiwifruitFoodsCooldown != 0;
			// Items are compared by identity. Each if below is independent, and a tagged item
			// matching none of them adds no lines.
			if (itemstack.m_41720_() == ManorsBountyModItems.HALF_OF_GOLD_KIWIFRUIT.get()) {
				// When this check is false, the whole block collapses to the one shift_check hint
				// line in the else branch.
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.kiwing_whereabouts").getString())
							.replace(" %2 ", "100").replace(" %3 ", "3")));
					// Every A-type item below shares this "IV" level limit.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					// An active timer shows a heading line plus the remaining time. Otherwise the
					// full configured A cooldown is shown, unscaled for the whole fruit half.
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A").replace(" %2 ",
								new DecimalFormat("##").format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					// The string is wrapped with Component.m_237113_ and not re-translated, so the
					// text is fixed in the language resolved at this moment.
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
				}
			}
			// The slice has the same structure as the half above, but uses 95 in place of 100 for
			// %2. Its A cooldown is scaled by the same fraction.
			if (itemstack.m_41720_() == ManorsBountyModItems.GOLD_KIWIFRUIT_SLICE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.kiwing_whereabouts").getString())
							.replace(" %2 ", "95").replace(" %3 ", "3")));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// DecimalFormat("##") prints no fraction digits and rounds half-even. With
						// a configured cooldown of 40, this gives 40 × 0.95 = 38.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##")
								.format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 0.95d))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check")).getString()));
				}
			}
			// The plain half shows %2 as 50 and %3 as 1, half of the gold half's figures.
			if (itemstack.m_41720_() == ManorsBountyModItems.HALF_OF_KIWIFRUIT.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.kiwing_whereabouts").getString())
							.replace(" %2 ", "50").replace(" %3 ", "1")));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// With a configured cooldown of 40 this prints 20; with 45 it gives 22.5,
						// which half-even rounding prints as "22".
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##")
								.format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 0.5d))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check")).getString()));
				}
			}
			// The slice shows %2 as 25 and %3 as 1.
			if (itemstack.m_41720_() == ManorsBountyModItems.KIWIFRUIT_SLICE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
							.replace(" %1 ", Component.m_237115_("effect.manors_bounty.kiwing_whereabouts").getString())
							.replace(" %2 ", "25").replace(" %3 ", "1")));
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
					if (CooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(Cooldown));
					} else {
						// With a configured cooldown of 40 this prints 10.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##")
								.format((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 0.25d))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check")).getString()));
				}
			}
			// The juice is the B-type food. It uses the foods timer and the B config values
			// instead of the kiwifruit timer and the A values.
			if (itemstack.m_41720_() == ManorsBountyModItems.KIWIFRUIT_JUICE.get()) {
				if (Screen.m_96638_()) {
					// This template's placeholders are %2 and %3, not %1; the effect name goes in
					// %2 and the configured added time in %3.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_1").getString()
							.replace(" %2 ", Component.m_237115_("effect.manors_bounty.kiwing_whereabouts").getString())
							.replace(" %3 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()).doubleValue()))));
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_b_type_give_line_2")).getString()));
					// The B type shows a cap on total effect time, where the A type showed a level
					// cap.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_time_limit").getString()
							.replace(" %1 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()).doubleValue()))));
					// B and C foods read the shared foods timer, so eating one can show as active
					// on the other's tooltip.
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						// Shows the full B cooldown with no scaling, since only one B item exists
						// here.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "B")
								.replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check")).getString()));
				}
			}
			// The paleteria is the C-type food. Its lines use the c_type templates and the C
			// config values.
			if (itemstack.m_41720_() == ManorsBountyModItems.KIWIFRUIT_PALETERIA.get()) {
				if (Screen.m_96638_()) {
					// Here %2 is the literal "1" and %3 is the effect name, the reverse order of
					// the B template.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString()
							.replace(" %2 ", "1").replace(" %3 ", Component.m_237115_("effect.manors_bounty.kiwing_whereabouts").getString())));
					// The template key jumps from line_1 to line_3; line_3 is filled with the
					// configured C new time.
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString()
							.replace(" %1 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()).doubleValue()))));
					// The C type allows a higher level cap, "VIII", than the A type's "IV".
					tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
					if (FoodsCooldownCheck) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
						tooltip.add(Component.m_237113_(FoodsCooldown));
					} else {
						// Shows the full configured C cooldown, formatted with the same
						// whole-number rounding.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "C")
								.replace(" %2 ", new DecimalFormat("##").format((FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()).doubleValue()))));
					}
				} else {
					tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check")).getString()));
				}
			}
		}
	}
}
