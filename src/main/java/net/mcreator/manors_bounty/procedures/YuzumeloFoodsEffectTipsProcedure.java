/*
 * Adds yuzumelo food effect lines to item tooltips, both from Forge's ItemTooltipEvent on the
 * client and from a public execute that passes no event. Lines are added only when
 * DoFruitEffectEnableCheckProcedure.execute() is true, the stack has the
 * manors_bounty:yuzumelo_foods item tag and the item is YUZUMELO_WEDGE. Cooldowns come from the
 * entity's player-variables capability, and a fresh PlayerVariables is used when that capability
 * is absent. The figures shown match those used by YuzumeloFoodsEffectUsingProcedure.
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
public class YuzumeloFoodsEffectTipsProcedure {
	/**
	 * Registered on the Forge event bus through the class annotation; the event's entity can be
	 * null, and the shared method then adds nothing.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	/**
	 * Both entry points end here; the event argument is not read in the body.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		String Cooldown = "";
		String FoodsCooldown = "";
		boolean CooldownCheck = false;
		boolean FoodsCooldownCheck = false;
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:yuzumelo_foods")))) {
				// The stored tick count is divided by 20 to give seconds, then formatted with
				// "##", which rounds to a whole number; for example 130 ticks gives 6.5, which
				// DecimalFormat's default half-even rounding turns into "6". The target " %1 "
				// includes its spaces, so the translated text needs spaces around the placeholder.
				Cooldown = ((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
						new DecimalFormat("##").format(entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_YuzumeloCooldown / 20)));
				FoodsCooldown = ((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
						new DecimalFormat("##").format(entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_YuzumeloFoodsCooldown / 20)));
				// A cooldown counts as running only when it is above zero, the same line at which
				// the using procedure's "<= 0" gate opens.
				CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_YuzumeloCooldown) > 0;
				FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManorsBountyModVariables.PlayerVariables()).MB_YuzumeloFoodsCooldown) != 0;
				if (itemstack.m_41720_() == ManorsBountyModItems.YUZUMELO_WEDGE.get()) {
					// With m_96638_() true the detailed lines are added; otherwise only the single
					// translated hint line.
					if (Screen.m_96638_()) {
						// "33" is the percent chance that matches the 0.33 roll in
						// YuzumeloFoodsEffectUsingProcedure.
						tooltip.add(Component.m_237113_(((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString())
								.replace(" %1 ", (Component.m_237115_("effect.manors_bounty.rutin_lemonene").getString())).replace(" %2 ", "33").replace(" %3 ", "1"))));
						// "IV" matches the using procedure, which raises the amplifier only from 2
						// or lower, so the highest amplifier reached is 3, shown as level IV.
						tooltip.add(Component.m_237113_(((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV"))));
						if (CooldownCheck) {
							tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
							tooltip.add(Component.m_237113_((Cooldown)));
						} else {
							// Shows the cooldown a successful use would set: A_TYPE_FOODS_COOLDOWN
							// seconds times 0.33, floored; a config of 60 gives floor(19.8) = 19.
							tooltip.add(Component.m_237113_(((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString())
									.replace(" %1 ", "A").replace(" %2 ",
											new DecimalFormat("##").format(Math.floor((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 0.33))))));
						}
					} else {
						tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
					}
				}
			}
		}
	}
}
