/*
 * Adds effect hints to the tooltip of hamimelon foods when fruit effects are enabled and the stack
 * carries the manors_bounty:hamimelon_foods tag. The forge tooltip event feeds the private
 * execute. That method reads the player's two hamimelon cooldowns from the player-variables
 * capability, then picks lines by item: the slice gets the A-type block and the paleteria gets the
 * C-type block. Each block shows either the remaining cooldown or the configured cooldown, and in
 * the fallback branch only the shift_check line is added.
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
 * Registered on the forge event bus through the annotation, so onItemTooltip runs for tooltips
 * built on the client.
 */
@Mod.EventBusSubscriber
public class HamimelonFoodsEffectTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; the event argument is never read, so both entries
	 * behave the same.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// With no entity the capability cannot be read, so no lines are added.
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:hamimelon_foods")))) {
			// Turns the stored cooldown into whole seconds: the value is divided by 20 and
			// formatted with "##", which rounds half-even, so 210 shows as "10" and 230 as "12".
			// The placeholder " %1 " includes its spaces, so a translation without them gets no
			// substitution. Each getCapability call falls back to a new PlayerVariables, so a
			// missing capability shows that object's default values.
			Cooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ", new DecimalFormat("##")
							.format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HamimelonCooldown / 20.0));
			FoodsCooldown = Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()
					.replace(" %1 ", new DecimalFormat("##").format((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HamimelonFoodsCooldown / 20.0));
			CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HamimelonCooldown > 0;
			// Unlike CooldownCheck, any nonzero value counts here, so a negative foods cooldown
			// still shows as running.
			FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HamimelonFoodsCooldown != 0;
			{
				// The two item tests are separate, but the items differ, so one stack gets at most
				// one block.
				if (itemstack.m_41720_() == ManorsBountyModItems.HAMIMELON_SLICE.get()) {
					// When this is false, only the shift_check hint is added for the item.
					if (Screen.m_96638_()) {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()
								.replace(" %1 ", Component.m_237115_("effect.manors_bounty.melon_gravity").getString()).replace(" %2 ", "33").replace(" %3 ", "1")));
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "IV")));
						if (CooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(Cooldown));
						} else {
							// Shows half the A-type cooldown, floored, which matches the slice's
							// use: that sets a cooldown of half the A-type ticks. A config of 25
							// shows 12.
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString().replace(" %1 ", "A").replace(" %2 ",
									new DecimalFormat("##").format(Math.floor(((Double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 0.5))) // 取一半
							));
						}
					} else {
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString()));
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.HAMIMELON_PALETERIA.get()) {
					if (Screen.m_96638_()) {
						tooltip.add(Component
								.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString().replace(" %2 ", "1")
										.replace(" %3 ", Component.m_237115_("effect.manors_bounty.melon_gravity").getString())));
						tooltip.add(Component
								.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString().replace(" %1 ", new DecimalFormat("##").format(((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get())))
						));
						// VIII matches the use code, which raises the effect only while its
						// amplifier is 6 or below, so the highest amplifier reached is 7.
						tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString().replace(" %1 ", "VIII")));
						if (FoodsCooldownCheck) {
							tooltip.add(Component.m_237113_(Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString()));
							tooltip.add(Component.m_237113_(FoodsCooldown));
						} else {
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
