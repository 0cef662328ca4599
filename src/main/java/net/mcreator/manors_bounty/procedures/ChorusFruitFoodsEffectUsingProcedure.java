/*
 * Applies the Transmit effect for chorus fruit foods, gated by the fruit-effect switch and by one
 * chorus foods cooldown that is read once before both item checks. Chorus fruit juice only extends
 * an existing Transmit effect, capped at a configured maximum. The jelly cake slice and the chrome
 * cube either stack the amplifier or start a new effect. Each applied use sets the cooldown to a
 * quarter of the C-type cooldown and syncs it. Juice with no active effect, or a cake item above
 * amplifier 6, applies nothing and leaves the cooldown as it is.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ChorusFruitFoodsEffectUsingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean do_effect_have = false;
		double raw_fruit_cd_time = 0;
		double rough_fruit_cd_time = 0;
		double refined_fruit_cd_time = 0;
		double org_effect_level = 0;
		double org_effect_time = 0;
		double b_type_add_time = 0;
		double c_type_new_time = 0;
		double b_type_new_time = 0;
		double b_type_max_time = 0;
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Config values are multiplied by 20 to turn seconds into ticks.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// The add time and both new times are then replaced by fixed tick counts, so only the
			// cooldowns and the maximum duration still follow the config.
			b_type_add_time = 200;
			b_type_new_time = 300;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = 100;
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_ChorusFruitFoodsCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.CHORUS_FRUIT_JUICE.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.TRANSMIT.get());
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.TRANSMIT.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.TRANSMIT.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.TRANSMIT.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.TRANSMIT.get()).m_19557_()
							: 0;
					// Without an active Transmit effect, the juice applies nothing and sets no
					// cooldown.
					if (do_effect_have) {
						// The extension is floor(200 * 2.5) = 500 ticks. With a 1200-tick maximum,
						// 300 ticks left becomes 800, while 800 left would reach 1300 and is
						// clamped to 1200. The amplifier is kept in both cases.
						if (org_effect_time + Math.floor(b_type_add_time * 2.5) >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.TRANSMIT.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								// The cooldown is a quarter of the C-type cooldown, floored, so a
								// 600-tick value gives 150.
								double _setval = Math.floor(refined_fruit_cd_time * 0.25);
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_ChorusFruitFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.TRANSMIT.get(), (int) (org_effect_time + Math.floor(b_type_add_time * 2.5)), (int) org_effect_level, false, false));
							{
								double _setval = Math.floor(refined_fruit_cd_time * 0.25);
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_ChorusFruitFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// This is a separate check rather than an else-if, but a stack's item can match
				// only one of the two branches.
				if (itemstack.m_41720_() == ManorsBountyModItems.CHORUS_FLOWER_JELLY_CAKE_SLICE.get() || itemstack.m_41720_() == ManorsBountyModItems.CHORUS_CHROME_CUBE.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.TRANSMIT.get());
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.TRANSMIT.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.TRANSMIT.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.TRANSMIT.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.TRANSMIT.get()).m_19557_()
							: 0;
					// Same stacking rule as the other foods: amplifiers 0 to 6 rise by one at the
					// same duration, and an absent effect starts at amplifier 0 for the fixed 100
					// ticks.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.TRANSMIT.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.TRANSMIT.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							double _setval = Math.floor(refined_fruit_cd_time * 0.25);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_ChorusFruitFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
