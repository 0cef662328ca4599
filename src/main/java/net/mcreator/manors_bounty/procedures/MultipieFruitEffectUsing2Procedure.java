/*
 * Applies fruit-dish effects to an entity according to the item stack it is given. The whole
 * routine is gated by a global enable check and by per-fruit cooldown counters held in the
 * player-variables capability. Each dish has its own branch keyed by the stack's item. A branch
 * first requires its cooldown counters to be at or below zero, then raises or extends one or more
 * mob effects and writes fresh cooldowns back, syncing the capability after each write. Two update
 * styles are used: stacking, which lifts an effect's level by one per pass up to a ceiling, and
 * extension, which adds duration up to a configured maximum while keeping the level. Effect
 * changes run only where m_5776_ on the entity's level returns false, but the cooldown writes have
 * no such guard.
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

public class MultipieFruitEffectUsing2Procedure {
	/**
	 * Does nothing for a null entity. A non-living entity can still pass the item and cooldown
	 * checks and receive cooldown writes, but its LivingEntity pattern match skips every effect
	 * call.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These scratch values are shared by all branches. do_effect_have, org_effect_level and
		// org_effect_time are overwritten before each effect step, so nothing carries between
		// steps except through the entity's own effects.
		boolean do_effect_have = false;
		double rough_fruit_cd_time = 0;
		double b_type_add_time = 0;
		double org_effect_level = 0;
		double b_type_new_time = 0;
		double org_effect_time = 0;
		double raw_fruit_cd_time = 0;
		double c_type_new_time = 0;
		double refined_fruit_cd_time = 0;
		double b_type_max_time = 0;
		// When the enable check returns false, everything below is skipped, including the cooldown
		// writes.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Each config number is multiplied by 20 before use, so a cooldown setting of 30
			// becomes 600 here. The sea pearl salad branch later replaces rough_fruit_cd_time.
			raw_fruit_cd_time = ((Number) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 20;
			rough_fruit_cd_time = ((Number) FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 20;
			refined_fruit_cd_time = ((Number) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 20;
			// The B-type add time and max time drive the extension style used by the sea pearl and
			// melon branches. The add time is later multiplied by 2.5 and floored, and the max
			// time caps the extended duration.
			b_type_add_time = ((Number) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()).doubleValue() * 20;
			b_type_new_time = ((Number) FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()).doubleValue() * 20;
			b_type_max_time = ((Number) FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()).doubleValue() * 20;
			// c_type_new_time is the duration given when a stacking effect is added fresh at level
			// zero.
			c_type_new_time = ((Number) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()).doubleValue() * 20;
			// Both the mango and the pineapple counters must be at or below zero. When the
			// capability is absent, each read falls back to a freshly constructed PlayerVariables,
			// so the result then depends on that object's defaults.
			if (itemstack.m_41720_() == ManorsBountyModItems.LUAU_PALETERIA.get() && (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_MangoFoodsCooldown <= 0
					&& (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_PineappleFoodsCooldown <= 0) {
				// In this stacking pass, level and duration are read only when the entity is
				// living and m_21023_ reports the effect; otherwise both stay 0. That lets the
				// level check below pass for an entity without the effect.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
						: 0;
				// Levels 0 through 6 are raised by one, so the highest level this can produce is
				// 7. At level 7 or more nothing is applied, and this pass does not rewrite the
				// cooldowns.
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						// The new instance keeps org_effect_time as its duration, so stacking
						// never refreshes the timer. For example, level 3 with 400 ticks left
						// becomes level 4 with 400 ticks left.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						// With no effect present, the effect is added at level 0 for
						// c_type_new_time ticks instead.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) c_type_new_time, 0, false, false));
					}
					// The refined cooldown is multiplied by 2.5 and floored. A C-type cooldown
					// setting of 30 gives 600 at the top and 1500 here.
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					// The write sits inside ifPresent, so an entity without the capability gets no
					// cooldown. syncPlayerVariables runs after every single field change, not once
					// per branch.
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_MangoFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval1 = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_PineappleFoodsCooldown = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
				// This second stacking pass on the same effect re-reads the state rather than
				// reusing it, so it works from whatever the entity carries after the pass above.
				// When the pass above left the effect at level 6, this pass raises it to 7. When
				// the pass above reached 7, this pass is skipped by the level check.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_MangoFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval1 = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_PineappleFoodsCooldown = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
				// The same two-pass stacking is applied to SUMMER_HEATWAVE, and each pass again
				// writes the mango and pineapple counters with the same floored value.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_MangoFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval1 = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_PineappleFoodsCooldown = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
				// This second SUMMER_HEATWAVE pass re-reads the effect, so it builds on the level
				// left by the pass above.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_MangoFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval1 = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_PineappleFoodsCooldown = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Eton mess requires both the strawberry and the sweet-berry counters at or below
			// zero. It runs two stacking passes on BURSTING_BERRY and writes those two counters in
			// each pass.
			if (itemstack.m_41720_() == ManorsBountyModItems.ETON_MESS.get() && (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_StrawberryFoodsCooldown <= 0
					&& (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_SweetBerriesFoodsCooldown <= 0) {
				// In this first BURSTING_BERRY pass, an absent effect is added at level 0, which
				// the next pass can then raise.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_StrawberryFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval1 = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_SweetBerriesFoodsCooldown = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
				// This second pass re-reads BURSTING_BERRY, so its level check sees the level left
				// by the pass above.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_StrawberryFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
					double _setval1 = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_SweetBerriesFoodsCooldown = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Pink snowman paleteria checks and writes only the strawberry counter, leaving the
			// sweet-berry counter untouched. It runs three BURSTING_BERRY stacking passes instead
			// of two.
			if (itemstack.m_41720_() == ManorsBountyModItems.PINK_SNOWMAN_PALETERIA.get() && (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_StrawberryFoodsCooldown <= 0) {
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_StrawberryFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This second of three passes re-reads the effect, so each pass starts from the
				// level the previous one left.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_StrawberryFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// With the level check at 6, the three passes together add at most three levels. A
				// level of 4 goes to 5, 6, then 7, while a level of 6 goes to 7 and the remaining
				// passes are skipped.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have == true) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
					}
					double _setval = Math.floor(refined_fruit_cd_time * 2.5);
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MB_StrawberryFoodsCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Sea pearl salad requires the olive and glow-berry counters at or below zero. It uses
			// the extension style rather than stacking.
			if (itemstack.m_41720_() == ManorsBountyModItems.SEA_PEARL_SALAD.get() && (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_OliveFruitFoodsCooldown <= 0
					&& (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_GlowBerriesCooldown <= 0) {
				// rough_fruit_cd_time is replaced here with the X-type cooldown. Every cooldown
				// written in this branch therefore uses the X-type setting, not the B-type one
				// read at the top.
				rough_fruit_cd_time = ((Number) FruitsEffectConfigConfiguration.X_TYPE_FOODS_COOLDOWN.get()).doubleValue() * 20;
				// The value passed is 1 plus twice the X-type value, so an X value of 3 gives 7.
				FruitEffectTimeAddProcedure.execute(entity, 1 + ((Number) FruitsEffectConfigConfiguration.X_TYPE_FOODS_VALUE.get()).doubleValue() * 2);
				// Cooldowns are written before any effect is inspected, so they are set even when
				// the entity carries neither SEA_TOUCH nor BURSTING_BERRY. The writes inside the
				// checks below repeat the same value.
				double _setval = Math.floor(rough_fruit_cd_time * 2.5);
				entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MB_OliveFruitFoodsCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
				double _setval1 = Math.floor(rough_fruit_cd_time * 2.5);
				entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MB_GlowBerriesCooldown = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// In the extension style, nothing happens when the effect is absent. Otherwise the
				// level is kept and only the duration grows.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (do_effect_have == true) {
					// The added duration is floor(add × 2.5), and the sum is capped at
					// b_type_max_time. With add 200 and max 1200 (settings of 10 and 60), 900
					// ticks left gives 1400, so the cap applies and 1200 is set.
					if (org_effect_time + Math.floor(b_type_add_time * 2.5) >= b_type_max_time) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
						double _setval2 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OliveFruitFoodsCooldown = _setval2;
							capability.syncPlayerVariables(entity);
						});
						double _setval3 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GlowBerriesCooldown = _setval3;
							capability.syncPlayerVariables(entity);
						});
					} else {
						// Below the cap, the summed duration is cast to int. With 500 ticks left
						// and add 200, the effect gets 1000 ticks at its existing level.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) (org_effect_time + Math.floor(b_type_add_time * 2.5)), (int) org_effect_level, false, false));
						double _setval2 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OliveFruitFoodsCooldown = _setval2;
							capability.syncPlayerVariables(entity);
						});
						double _setval3 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GlowBerriesCooldown = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// BURSTING_BERRY is extended by the same rule, whether or not SEA_TOUCH was
				// present. The cooldown writes in its branches repeat the values already set
				// above.
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (do_effect_have == true) {
					if (org_effect_time + Math.floor(b_type_add_time * 2.5) >= b_type_max_time) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
						double _setval2 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OliveFruitFoodsCooldown = _setval2;
							capability.syncPlayerVariables(entity);
						});
						double _setval3 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GlowBerriesCooldown = _setval3;
							capability.syncPlayerVariables(entity);
						});
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) (org_effect_time + Math.floor(b_type_add_time * 2.5)), (int) org_effect_level, false, false));
						double _setval2 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OliveFruitFoodsCooldown = _setval2;
							capability.syncPlayerVariables(entity);
						});
						double _setval3 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GlowBerriesCooldown = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Melon salad requires the watermelon and hamimelon counters at or below zero and
			// extends MELON_GRAVITY. rough_fruit_cd_time here still holds the B-type value,
			// because a stack matches only one of these items and the X-type overwrite happens
			// only in the sea pearl branch.
			if (itemstack.m_41720_() == ManorsBountyModItems.MELON_SALAD.get() && (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_WatermelonFoodsCooldown <= 0
					&& (double) entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_HamimelonFoodsCooldown <= 0) {
				do_effect_have = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get())) ? true : false;
				org_effect_level = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()))
						? _livEnt2.m_21124_(ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19564_()
						: 0;
				org_effect_time = (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()))
						? _livEnt4.m_21124_(ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19557_()
						: 0;
				// Unlike the sea pearl branch, this branch writes cooldowns only inside this
				// check. Without MELON_GRAVITY the dish therefore sets no cooldown and applies
				// nothing.
				if (do_effect_have == true) {
					// This uses the same cap rule as the sea pearl branch. With 1100 ticks left,
					// add 500 and max 1200, the effect is set to 1200 at its existing level.
					if (org_effect_time + Math.floor(b_type_add_time * 2.5) >= b_type_max_time) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
						// A B-type cooldown setting of 20 gives 400 at the top and 1000 after the
						// 2.5 multiply and floor.
						double _setval = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_WatermelonFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
						double _setval1 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_HamimelonFoodsCooldown = _setval1;
							capability.syncPlayerVariables(entity);
						});
					} else {
						// Below the cap, the duration grows by the floored add time. For example,
						// 300 ticks left plus 500 gives 800.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) (org_effect_time + Math.floor(b_type_add_time * 2.5)), (int) org_effect_level, false, false));
						double _setval = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_WatermelonFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
						double _setval1 = Math.floor(rough_fruit_cd_time * 2.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_HamimelonFoodsCooldown = _setval1;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
