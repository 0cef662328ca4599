/*
 * Applies the BURSTING_BERRY mob effect after a strawberry-family item in itemstack is eaten. This
 * only happens when a config check passes and one of two per-player cooldowns in
 * PLAYER_VARIABLES_CAPABILITY has run out. STRAWBERRY and PINEBERRY share MB_StrawberryCooldown
 * and only raise an effect already present. STRAWBERRY_SHAKE and STRAWBERRY_DONUT share
 * MB_StrawberryFoodsCooldown: the shake lengthens the effect up to a cap, and the donut raises it
 * or starts a new one. Effects are added only where m_5776_ is false, and each acting branch
 * writes and syncs its cooldown.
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

public class StrawberryFoodEffectUsingProcedure {
	/**
	 * A null entity returns at once, and a stack matching none of the four items changes no effect
	 * and no cooldown.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The next three values are re-read from the entity before each branch uses them, so these
		// zero defaults only matter for a non-LivingEntity or an entity without the effect.
		boolean do_effect_have = false;
		double raw_fruit_cd_time = 0;
		double rough_fruit_cd_time = 0;
		double refined_fruit_cd_time = 0;
		double org_effect_level = 0;
		double org_effect_time = 0;
		// B type values
		double b_type_add_time = 0;
		// C type values
		double c_type_new_time = 0;
		// additional datas
		double b_type_new_time = 0;
		double b_type_max_time = 0;
		// If DoFruitEffectEnableCheckProcedure returns false, nothing below runs, cooldowns
		// included.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Each config value is multiplied by 20 before use, so a cooldown configured as 15 is
			// stored as 300; durations given to MobEffectInstance are scaled the same way.
			raw_fruit_cd_time = (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			// B type values
			b_type_add_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			// C type values
			c_type_new_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// A value at or below zero lets the raw fruits act. With no capability present, orElse
			// supplies a new PlayerVariables, and the check reads that object's field.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
					.MB_StrawberryCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.STRAWBERRY.get()) {
					// m_21124_ is only reached after m_21023_ confirms BURSTING_BERRY, so a
					// missing effect is never dereferenced; in that case the level and time both
					// read 0.
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					// The raw fruit never starts the effect. It only raises an existing one by one
					// amplifier while the m_19564_ value is 0, 1 or 2, keeping the read m_19557_
					// value as the duration, so 2 becomes 3. Outside that range, neither the
					// effect nor the cooldown changes.
					if (do_effect_have && (org_effect_level <= 2)) {
						if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// _setval exists because raw_fruit_cd_time is reassigned and cannot be
							// captured by the lambda. This write sits outside the m_5776_ check,
							// so it runs on whichever side calls execute.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StrawberryCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// PINEBERRY runs the STRAWBERRY step three times in a row. Each pass re-reads the
				// effect, so a later pass compares against whatever level the earlier pass left;
				// starting from 0, the passes can raise it to 1, 2 and then 3. The cooldown is
				// rewritten on every pass that acts.
				if (itemstack.m_41720_() == ManorsBountyModItems.PINEBERRY.get()) {
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					if (do_effect_have && (org_effect_level <= 2)) {
						if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StrawberryCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					if (do_effect_have && (org_effect_level <= 2)) {
						if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StrawberryCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					if (do_effect_have && (org_effect_level <= 2)) {
						if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StrawberryCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// This gate is checked separately from the raw one. Because an item matches at most
			// one of the four comparisons, only one branch acts per call.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
					.MB_StrawberryFoodsCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.STRAWBERRY_SHAKE.get()) {
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					// The shake only lengthens an effect that is already present; without one,
					// nothing is applied and no cooldown is set.
					if (do_effect_have) {
						// Example with add 10 and max 60 in the config, which become 200 and 1200:
						// 1100 remaining plus 200 is 1300, at least 1200, so the duration is set
						// to exactly 1200. With 500 remaining, the result is 700, below the cap,
						// so the else branch sets 700. The amplifier stays as read in both cases.
						if ((org_effect_time + b_type_add_time) >= b_type_max_time) {
							if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_StrawberryFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(
										new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_StrawberryFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.STRAWBERRY_DONUT.get()) {
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					// An absent effect reads as level 0, so it passes this check and reaches the
					// else branch. At level 7 or above, neither the effect nor the cooldown
					// changes.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							// An existing effect goes up one amplifier and keeps its remaining
							// duration, for example 4 becomes 5.
							if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							// A new effect starts at amplifier 0 and lasts c_type_new_time, so a
							// config of 30 gives 600.
							if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							// Both donut outcomes set the C type cooldown, not the B type one that
							// the shake uses.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StrawberryFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
