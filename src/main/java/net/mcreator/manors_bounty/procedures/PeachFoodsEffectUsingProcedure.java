/*
 * Applies the peach foods' effect when one is used, but only while the fruit-effect feature is
 * enabled. Peach and peach slice share MB_PeachCooldown and can only raise the level of an
 * existing rosa_hedge effect, keeping its remaining time. Bellini base has its own
 * MB_PeachFoodsCooldown and instead lengthens the existing effect, clamped to a maximum. Config
 * values are multiplied by 20 before use, and each successful use writes a cooldown into the
 * player-variables capability and syncs it. No branch adds the effect to an entity that lacks it.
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

public class PeachFoodsEffectUsingProcedure {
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
			// Each config value is multiplied by 20 before it is compared with stored cooldowns or
			// passed as an effect duration; a configured 30 becomes 600.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// Peach and slice share this cooldown; zero or below means ready. A missing capability
			// reads as a fresh PlayerVariables.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PeachCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.PEACH.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) : false;
					// The current level and remaining time come from the existing instance, or 0
					// for both when the entity is not living or lacks the effect.
					org_effect_level = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_() : 0 : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_() : 0 : 0;
					// Level 2 is the last one that can be raised, so the new level never exceeds
					// 3. The remaining duration is reused, so only the level changes.
					if (do_effect_have && org_effect_level <= 2) {
						// The effect is applied only where m_5776_() is false, but the cooldown
						// block below runs regardless of that check.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = (double) raw_fruit_cd_time;
							// ifPresent writes only when the capability exists, and
							// syncPlayerVariables is called right after each write.
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_PeachCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.PEACH_SLICE.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_() : 0 : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_() : 0 : 0;
					// A slice raises the level only one time in three, with a third of the cooldown
					if (do_effect_have && org_effect_level <= 2 && (Math.random()) < 0.33) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// The cooldown is a third of the scaled value, rounded down: a
							// configured 60 becomes 1200, and 1200 * 0.33 = 396.
							double _setval = (double) Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_PeachCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
				// This check sits outside the peach cooldown test, so a bellini base still works
				// while the peach cooldown runs, and the reverse also holds.
				if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PeachFoodsCooldown <= 0) {
					if (itemstack.m_41720_() == ManorsBountyModItems.BELLINI_BASE.get()) {
						do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) : false;
						org_effect_level = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_() : 0 : 0;
						org_effect_time = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_() : 0 : 0;
						// Without an existing effect nothing changes and no cooldown is set.
						if (do_effect_have) {
							// The clamp works like this, with an add of 1200 and a max of 6000: a
							// remaining 5500 gives 6700 and is capped to 6000, while a remaining
							// 2000 becomes 3200. The level stays as it was.
							if (org_effect_time + b_type_add_time >= b_type_max_time) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
								{
									// Both the capped and the uncapped branch set the same B-type
									// cooldown.
									double _setval = (double) rough_fruit_cd_time;
									entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.MB_PeachFoodsCooldown = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
								{
									double _setval = (double) rough_fruit_cd_time;
									entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.MB_PeachFoodsCooldown = _setval;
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
