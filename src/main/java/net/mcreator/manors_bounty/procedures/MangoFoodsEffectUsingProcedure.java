/*
 * Given an entity and an item stack, applies mango-item bonuses to the entity's ORIGINAL_EVOLUTION
 * and SUMMER_HEATWAVE effects. Everything is gated by a global enable check and by two cooldown
 * fields in the player-variables capability. The mango and mango slice raise each active effect's
 * level, capped, and set MB_MangoCooldown. Mango juice lengthens each active effect up to a
 * configured maximum. Mango pudding raises the level or grants a new level-0 effect. Both juice
 * and pudding set MB_MangoFoodsCooldown, and every cooldown write is followed by
 * syncPlayerVariables on the same capability.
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

/**
 * Holds only a static entry point; all working values are locals rebuilt on every call.
 */
public class MangoFoodsEffectUsingProcedure {

	/**
	 * itemstack must be non-null whenever a cooldown gate is open, since its item is read without
	 * a check.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Scratch values shared by every effect branch; do_effect_have, org_effect_level and
		// org_effect_time are read afresh before each effect is examined, so no branch sees the
		// previous effect's numbers.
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

		// When the global fruit-effect check is false nothing changes, not even a cooldown.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Config values are multiplied by 20 to convert seconds into game ticks, the unit
			// MobEffectInstance durations use; e.g. a configured 15 becomes 300.
			raw_fruit_cd_time = (double) (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (double) (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (double) (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			b_type_add_time = (double) (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (double) (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (double) (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			c_type_new_time = (double) (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// A missing capability makes this read fall back to a new PlayerVariables, while the
			// later ifPresent writes do nothing, so no cooldown is ever stored for such an entity.
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_MangoCooldown <= 0) {
				// Items are matched by identity against the registered item object.
				if (itemstack.m_41720_() == ManorsBountyModItems.MANGO.get()) {
					// Level and time fall back to 0 when the entity isn't living or lacks the
					// effect.
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
							: 0;
					// Upgrades only an active effect at level 2 or below, so the level tops out at
					// 3; e.g. level 2 becomes 3, while level 3 is left alone and sets no cooldown.
					if (do_effect_have && org_effect_level <= 2) {
						// Replaces the effect with one keeping the old remaining time and carrying
						// level plus one, both boolean flags off. Only this call sits under the
						// entity-level guard; the cooldown write below runs either way.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// Copied into a fresh local because a lambda can only capture
							// effectively final variables, and raw_fruit_cd_time is assigned more
							// than once.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_MangoCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The second effect is checked on its own after the first, so one mango can
					// upgrade both; the cooldown set above doesn't block this, and a second write
					// stores the same value.
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_MangoCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The slice shares MB_MangoCooldown with the whole mango.
				if (itemstack.m_41720_() == ManorsBountyModItems.MANGO_SLICE.get()) {
					// Half the time the slice does nothing at all, including no cooldown, so it
					// can be tried again at once.
					if (Math.random() < 0.5) {
						do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()) : false;
						org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
								? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
								: 0;
						org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
								? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
								: 0;
						if (do_effect_have && org_effect_level <= 2) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
							{
								// The slice cooldown is half the mango's, rounded down; e.g. 15
								// configured seconds give 300 ticks, halved to 150.
								double _setval = Math.floor(raw_fruit_cd_time * 0.5);
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_MangoCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) : false;
						org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
								? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
								: 0;
						org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
								? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
								: 0;
						if (do_effect_have && org_effect_level <= 2) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
							{
								double _setval = Math.floor(raw_fruit_cd_time * 0.5);
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_MangoCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
			// Juice and pudding use a separate cooldown field, checked even when the mango
			// cooldown closed the branch above, so the two item groups never block each other.
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_MangoFoodsCooldown <= 0) {
				// Juice only lengthens an effect already present and keeps its level.
				if (itemstack.m_41720_() == ManorsBountyModItems.MANGO_JUICE.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
							: 0;
					// Without the effect, juice changes nothing and sets no cooldown.
					if (do_effect_have) {
						// Caps the lengthened time at the configured maximum; e.g. 1000 ticks left
						// plus a 600-tick addition is 1600, which a 1200-tick cap turns into 1200.
						// A remaining time already above the cap also takes this branch and
						// becomes the cap.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_MangoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Below the cap the whole addition applies; e.g. 300 + 600 gives 900
							// under a 1200 cap.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_MangoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// SUMMER_HEATWAVE gets the same lengthening and cap, independently of the
					// result for ORIGINAL_EVOLUTION.
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					if (do_effect_have) {
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_MangoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_MangoFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// Pudding raises the level of an active effect without changing its time, or
				// grants the effect when it is absent.
				if (itemstack.m_41720_() == ManorsBountyModItems.MANGO_PUDDING.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
							: 0;
					// An absent effect reads as level 0, so it always passes here and takes the
					// else branch; an active one at level 6 or below is raised by one, reaching at
					// most 7. At level 7 or higher nothing happens and no cooldown is set.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							// A new grant lasts c_type_new_time ticks at level 0.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							// The cooldown is set whenever the level check passes, whether the
							// effect was raised or newly granted.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_MangoFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// SUMMER_HEATWAVE follows the same pudding rules, read fresh after
					// ORIGINAL_EVOLUTION was handled.
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					// As above, absence reads as level 0 and leads to a new grant.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_MangoFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
