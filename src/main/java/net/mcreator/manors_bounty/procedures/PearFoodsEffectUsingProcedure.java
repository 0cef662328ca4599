/*
 * Changes the rosa_hedge effect for the item stack passed in, but only while
 * DoFruitEffectEnableCheckProcedure returns true and the matching per-player cooldown in the
 * variables capability has run out. Config values given in seconds are multiplied by 20 to get
 * ticks. PEAR and PEAR_SLICE share MB_PearCooldown and raise the level of an effect the entity
 * already has. PEAR_WITH_ROCK_SUGAR uses MB_PearFoodsCooldown and lengthens an existing effect up
 * to a cap. Every change also writes the cooldown and pushes it out through syncPlayerVariables.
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

public class PearFoodsEffectUsingProcedure {
	/**
	 * A null entity returns at once, and a stack that matches none of the three items changes
	 * nothing.
	 */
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
			// For example, an A-type cooldown of 15 seconds becomes 300 ticks.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// Both raw fruit branches run only while MB_PearCooldown is zero or negative; if the
			// capability is missing, a new PlayerVariables instance is read instead.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PearCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.PEAR.get()) {
					// When the entity is not a LivingEntity or m_21023_ returns false,
					// do_effect_have is false and the level and time stay 0, so the change below
					// is skipped.
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
							: 0;
					// A level of 0, 1 or 2 is raised by one and keeps its remaining time, so this
					// path never lifts the level above 3.
					if (do_effect_have && org_effect_level <= 2) {
						// The effect is replaced only where m_5776_() is false, but the cooldown
						// block after it runs either way.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_PearCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.PEAR_SLICE.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
							: 0;
					// Works like the pear, except the raise happens only when a random roll made
					// on each call falls below 0.33; a failed roll sets no cooldown, so another
					// slice can be tried straight away.
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.33) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// The slice cooldown is a third of the raw one, floored, so 300 ticks
							// gives 99.
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_PearCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// This check comes after the raw fruit block and reads its own counter, so the rock
			// sugar cooldown does not depend on MB_PearCooldown.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PearFoodsCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.PEAR_WITH_ROCK_SUGAR.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
							: 0;
					if (do_effect_have) {
						// For example, 1000 ticks left plus 600 added makes 1600, which reaches a
						// 1200 maximum, so the time is set to exactly 1200; with 200 left the sum
						// of 800 is used. A time already above the maximum is cut down to it, and
						// the level is kept in both cases.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								// Both branches set the same B-type cooldown, and nothing is set
								// when the entity has no effect.
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_PearFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_PearFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
