/*
 * Applies the Summer Heatwave effect when a pineapple food is eaten and starts the matching
 * cooldown, but only while DoFruitEffectEnableCheckProcedure.execute() is true. Config values are
 * multiplied by 20 to turn seconds into ticks. MB_PineappleCooldown gates the raw slice, which may
 * raise an existing effect's level by chance. MB_PineappleFoodsCooldown is shared by juice and
 * cooked slices, which lengthen an existing effect up to a cap, and by four dishes, which raise
 * its level or start it. Each cooldown change is written through ifPresent and then passed to
 * syncPlayerVariables.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PineappleFoodsEffectUsingProcedure {
	/**
	 * itemstack must not be null; only entity is checked.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These locals are shared across the branches, but each branch re-reads the effect state
		// before using them.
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
			// Config seconds become ticks, e.g. 30 becomes 600.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// The raw slice needs only its own cooldown at or below zero; the shared foods
			// cooldown does not affect it.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PineappleCooldown <= 0
					&& (itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_SLICE.get())) {
				// Presence, level and remaining time of the current effect are read here, each
				// falling back to false or 0 when it is absent.
				do_effect_have = entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
						? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
						? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
						: 0;
				// The raw slice never starts the effect: without it, nothing happens and no
				// cooldown is set.
				if (do_effect_have) {
					// The level rises by one only while the read level is 2 or below and a 50%
					// roll succeeds, keeping the remaining duration. A failed roll sets no
					// cooldown, so the next slice rolls again.
					if (org_effect_level <= 2 && (Math.random() < 0.5)) {
						// The effect is replaced only when this check passes, but the cooldown
						// below is set either way.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) ((org_effect_time)), (int) ((org_effect_level + 1)), (false), (false)));
						// Half the A cooldown, floored: A = 30 gives 600 ticks, then 300; A = 5
						// gives 100, then 50.
						double _setval = Math.floor(raw_fruit_cd_time * 0.5);
						// _setval is a separate local because the lambda needs an effectively
						// final value; the sync call follows the write so it sends the new value.
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((ManorsBountyModVariables.PlayerVariables) capability).MB_PineappleCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// One shared cooldown covers juice, cooked slices and the dishes, so eating any of
			// them resets the wait for all.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PineappleFoodsCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_JUICE.get() || itemstack.m_41720_() == ManorsBountyModItems.COOKED_PINEAPPLE_SLICE.get()) {
					do_effect_have = entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					// As with the raw slice, these foods only lengthen an effect already present;
					// without it, nothing changes and no cooldown is set.
					if (do_effect_have) {
						// Capped at the maximum: with add 60 s (1200 ticks) and max 300 s (6000),
						// 5000 remaining ticks become 6000 rather than 6200, while 3000 become
						// 4200. The level is kept in both cases.
						if ((org_effect_time + b_type_add_time) >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (b_type_max_time), (int) org_effect_level, (false), (false)));
							// Both paths start the same B cooldown.
							double _setval = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((ManorsBountyModVariables.PlayerVariables) capability).MB_PineappleFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) ((org_effect_time + b_type_add_time)), (int) org_effect_level,
										(false), (false)));
							double _setval = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((ManorsBountyModVariables.PlayerVariables) capability).MB_PineappleFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_PASTRIES.get() || itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_PALETERIA.get()
						|| itemstack.m_41720_() == ManorsBountyModItems.PINEAPPLE_PIES.get() || itemstack.m_41720_() == ManorsBountyModItems.HAWAIIAN_PIZZA_SLICE.get()) {
					do_effect_have = entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					// An absent effect reads as level 0 and passes; above 6, nothing happens and
					// no cooldown is set.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							// With the effect present, the remaining time is kept and the level
							// goes up by one.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (org_effect_time), (int) ((org_effect_level + 1)), (false), (false)));
						} else {
							// With no effect, it starts at level value 0 for the C duration, e.g.
							// 30 s becomes 600 ticks.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (c_type_new_time), (int) (0), (false), (false)));
						}
						// The C cooldown goes into the shared foods cooldown, so it also blocks
						// juice and cooked slices.
						double _setval = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((ManorsBountyModVariables.PlayerVariables) capability).MB_PineappleFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
