/*
 * Applies the effects of an avocado item to an entity by upgrading or extending its Lurking Danger
 * and Summer Heatwave effects, depending on which avocado item the stack holds. It keeps two
 * per-player cooldowns in the mod's player-variables capability. MB_AvocadoCooldown gates the half
 * avocado and the avocado slice. MB_AvocadoFoodsCooldown gates the shake, egg bake and nigiri.
 * Each item branch handles Lurking Danger first and Summer Heatwave second, reading the entity's
 * state again before each one. Each branch that changes an effect writes its cooldown and syncs
 * the variables.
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

public class AvocadoFoodsEffectUsingProcedure {
	/**
	 * A null entity returns at once, before any config or capability is read.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These locals are shared by every effect block below, and each block overwrites the
		// presence flag, level and time before using them.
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
		// Everything is skipped while DoFruitEffectEnableCheckProcedure.execute() returns false,
		// so no effect or cooldown changes then.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Config values are multiplied by 20 to turn seconds into game ticks. For example, a
			// cooldown of 15 becomes 300 ticks.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// If the entity lacks the capability, a fresh PlayerVariables is read in its place,
			// and the later ifPresent writes then store nothing.
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AvocadoCooldown <= 0) {
				// Math.random() is rolled once here, so both effect blocks in this branch succeed
				// or fail together on the same 50% roll.
				if (itemstack.m_41720_() == ManorsBountyModItems.HALF_OF_AVOCADO.get() && Math.random() < 0.5) {
					// When the entity does not have the effect, the level and time fall back to 0.
					do_effect_have = entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get());
					org_effect_level = entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt26.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt28.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19557_() : 0;
					// Only an effect the entity already has is upgraded, and only up to amplifier
					// 3. A level of 2 becomes 3, while a level of 3 is left alone and sets no
					// cooldown. The duration is kept as it was.
					if (do_effect_have && org_effect_level <= 2) {
						// The guard covers only the effect call; the cooldown block below runs
						// whichever way the guard goes.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.LURKING_DANGER.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// Half the raw cooldown, rounded down: a 7 second config gives 140
							// ticks and a 70 tick cooldown.
							double _setval = Math.floor(raw_fruit_cd_time * 0.5);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AvocadoCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Summer Heatwave is read after the Lurking Danger step, so it sees the
					// entity's current state.
					do_effect_have = entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt34.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt36.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_() : 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// This is the full raw cooldown. If both effects were upgraded, this
							// later write replaces the halved value set above.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AvocadoCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The slice draws its own 25% roll. A stack matches at most one of the two raw
				// items, so only one roll ever counts.
				if (itemstack.m_41720_() == ManorsBountyModItems.AVOCADO_SLICE.get() && Math.random() < 0.25) {
					do_effect_have = entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get());
					org_effect_level = entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt42.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt44.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19557_() : 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.LURKING_DANGER.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// A quarter of the raw cooldown, rounded down: 140 ticks gives 35.
							double _setval = Math.floor(raw_fruit_cd_time * 0.25);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AvocadoCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt50.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt52.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_() : 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// As with the half avocado, the Summer Heatwave write wins over the
							// Lurking Danger one when both effects were upgraded.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AvocadoCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// A separate counter from the raw-fruit one, so the prepared foods stay usable while
			// MB_AvocadoCooldown is running, and the reverse.
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AvocadoFoodsCooldown <= 0) {
				// The shake has no chance roll. It lengthens an effect the entity already has and
				// leaves the amplifier unchanged.
				if (itemstack.m_41720_() == ManorsBountyModItems.AVOCADO_SHAKE.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get());
					org_effect_level = entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt58.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt60.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19557_() : 0;
					// If the entity lacks the effect, nothing is applied and no cooldown is set by
					// this block.
					if (do_effect_have) {
						// The new duration is capped at the configured maximum. With 600 ticks
						// left, an add of 400 and a maximum of 900, 1000 is at least 900, so the
						// effect is set to exactly 900.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.LURKING_DANGER.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AvocadoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.LURKING_DANGER.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AvocadoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// The same extend-or-cap rule applied to Summer Heatwave, using the same add
					// and maximum times.
					do_effect_have = entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt68.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt70.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_() : 0;
					if (do_effect_have) {
						// Capping also applies when the effect already has more than the maximum
						// left, so the shake can shorten it down to the maximum.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AvocadoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AvocadoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// The egg bake and the nigiri share one branch and one cooldown, and neither rolls
				// for chance.
				if (itemstack.m_41720_() == ManorsBountyModItems.AVOCADO_EGG_BAKE.get() || itemstack.m_41720_() == ManorsBountyModItems.AVOCADO_NIGIRI.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get());
					org_effect_level = entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt76.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt78 && _livEnt78.m_21023_(ManorsBountyModMobEffects.LURKING_DANGER.get()) ? _livEnt78.m_21124_(ManorsBountyModMobEffects.LURKING_DANGER.get()).m_19557_() : 0;
					// An absent effect reads as level 0, so this check always passes then. A
					// present effect is raised by one only up to amplifier 7.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.LURKING_DANGER.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							// With no existing effect, a fresh one starts at amplifier 0 and lasts
							// for the configured new-effect time.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.LURKING_DANGER.get(), (int) c_type_new_time, (int) 0, false, false));
						}
						{
							// The cooldown is set whenever the level check passed, whether the
							// effect was raised or newly added.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AvocadoFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Summer Heatwave follows the same raise-or-start rule, checked independently
					// of the Lurking Danger result.
					do_effect_have = entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = entity instanceof LivingEntity _livEnt88 && _livEnt88.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt88.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_() : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) ? _livEnt90.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_() : 0;
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) c_type_new_time, (int) 0, false, false));
						}
						{
							// This writes the same value as the Lurking Danger block, so a second
							// write leaves the cooldown unchanged but syncs again.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AvocadoFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
