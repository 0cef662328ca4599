/*
 * Handles eating hawthorn foods: when the fruit-effect toggle passes, it strengthens or extends
 * the POISON_HEAL_MEDICINE effect according to which item was eaten, then starts a per-player
 * cooldown. Raw hawthorn uses MB_HawthornCooldown, while the two processed tiers share
 * MB_HawthornFoodsCooldown, so eating a food from one tier also blocks the other tier until that
 * value is back at or below zero. Each branch re-reads the current effect level and duration,
 * rebuilds the effect from them, and writes the cooldown through the player-variables capability,
 * syncing it to the entity.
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

public class HawthornFoodsEffectUsingProcedure {
	/**
	 * A null entity ends the call at once; the stack is only compared against registered items to
	 * pick a branch.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Scratch values shared by every branch; each branch overwrites them before reading them,
		// so nothing carries over from one item check to the next.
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
		// Nothing happens, not even a cooldown change, unless DoFruitEffectEnableCheckProcedure
		// returns true.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Config values are scaled by 20, Minecraft's ticks per second, so a cooldown
			// configured as 30 becomes 600 before it is stored or used as a duration.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// A missing capability falls back to a fresh PlayerVariables, so the cooldown test
			// reads that object's default value instead of failing.
			if (((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HawthornCooldown) <= 0
					&& itemstack.m_41720_() == ManorsBountyModItems.HAWTHORN.get()) {
				do_effect_have = entity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get());
				org_effect_level = entity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get())
								? _livingEntity.m_21124_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get()).m_19564_()
								: 0;
				org_effect_time = entity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get())
								? _livingEntity.m_21124_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get()).m_19557_()
								: 0;
				// Raw hawthorn only raises an existing effect by one level and keeps its remaining
				// duration; levels 0 to 2 qualify, so it can lift the effect to at most 3, and
				// without the effect neither the effect nor the cooldown changes.
				if (do_effect_have && org_effect_level <= 2) {
					// The effect is only re-applied when this check on m_9236_ passes, yet the
					// cooldown below is written either way.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get(), (int) org_effect_time,
								(int) (org_effect_level + 1), false, false));
					{
						double _setval = raw_fruit_cd_time;
						// ifPresent makes the write a no-op for entities without the capability;
						// syncPlayerVariables pushes the new value out after each change.
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_HawthornCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if (((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HawthornFoodsCooldown) <= 0) {
				// Middle tier: extends the duration of an existing effect without changing its
				// level; with no effect present it does nothing and leaves the cooldown untouched.
				if (itemstack.m_41720_() == ManorsBountyModItems.SNOWFLAKE_HAWTHORN_BALLS.get()
						|| itemstack.m_41720_() == ManorsBountyModItems.HAWTHORN_FLAKES.get()) {
					do_effect_have = entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get());
					org_effect_level = entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get())
									? _livingEntity.m_21124_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get()).m_19564_()
									: 0;
					org_effect_time = entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get())
									? _livingEntity.m_21124_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get()).m_19557_()
									: 0;
					if (do_effect_have) {
						// Duration is clamped to b_type_max_time: for example 400 remaining plus
						// 200 added against a maximum of 500 gives 500 here, while 200 plus 200
						// gives 400 through the else branch.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get(), (int) b_type_max_time,
										(int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_HawthornFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get(),
										(int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_HawthornFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// Top tier: raises an existing effect by one level, so 7 is the highest it reaches
				// since only levels up to 6 are raised; with no effect the level reads 0, so it
				// starts a level-0 effect lasting c_type_new_time instead.
				if (itemstack.m_41720_() == ManorsBountyModItems.TANG_HU_LU.get() || itemstack.m_41720_() == ManorsBountyModItems.HAWPSICLE_PALETERIA.get()
						|| itemstack.m_41720_() == ManorsBountyModItems.HAWTHORN_ROLL.get()
						|| itemstack.m_41720_() == ManorsBountyModItems.GUILINGGAO_WITH_HAWTHORN.get()) {
					do_effect_have = entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get());
					org_effect_level = entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get())
									? _livingEntity.m_21124_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get()).m_19564_()
									: 0;
					org_effect_time = entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get())
									? _livingEntity.m_21124_(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get()).m_19557_()
									: 0;
					// At level 7 or above nothing is applied and the cooldown is not set either,
					// so the food can be eaten again without waiting.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get(), (int) org_effect_time,
										(int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.POISON_HEAL_MEDICINE.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_HawthornFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
