/*
 * Applies the gem excavation effect when a pomegranate food is used, provided fruit effects are
 * enabled and the matching cooldown on the player's capability has run out. Config times in
 * seconds are first turned into ticks. Wedge and seed share the MB_PomegranateCooldown gate, while
 * juice and paleteria share MB_PomegranateFoodsCooldown. A branch that acts reads the current
 * effect's level and remaining time, writes a replacement MobEffectInstance, then stores the new
 * cooldown in ticks and syncs the capability to the player.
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

public class PomegranateFoodsEffectUsingProcedure {
	/**
	 * Returns early on a null entity, leaving effects and cooldowns untouched.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Shared by all four branches; each branch reassigns do_effect_have, level and time before
		// reading them, so earlier values never carry over.
		boolean do_effect_have = false;
		double raw_fruit_cd_time;//石榴粒胶囊CD
		double rough_fruit_cd_time;//石榴果层CD
		double refined_fruit_cd_time;//精炼石榴粒CD
		double org_effect_level = 0;//宝石发掘现有等级
		double org_effect_time = 0;//宝石发掘现有时间
		double b_type_add_time;//果层叠加时间长度
		double c_type_new_time;//精炼新效果时间
		double b_type_new_time;//果层发掘新时间
		double b_type_max_time;//果层最长时间
		raw_fruit_cd_time = 0;
		rough_fruit_cd_time = 0;
		refined_fruit_cd_time = 0;
		b_type_add_time = 0;
		b_type_new_time = 0;
		b_type_max_time = 0;
		c_type_new_time = 0;
		if (DoFruitEffectEnableCheckProcedure.execute()) {//检查果子效果是否启用
			// Config values are seconds, and multiplying by 20 gives ticks, the unit of
			// MobEffectInstance durations and of the stored cooldowns: 60 seconds becomes 1200.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;//石榴粒胶囊CD
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;//石榴果层CD
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;//精炼石榴粒CD
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;//果层叠加时间长度
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;//果层发掘新时间
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;//果层最长时间
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;//精炼新效果时间
			// Reading with orElse falls back to a fresh PlayerVariables when the capability is
			// absent; the later ifPresent writes then store nothing.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PomegranateCooldown <= 0) {//石榴类果子胶囊类效果冷却
				//石榴粒胶囊部分
				if (itemstack.m_41720_() == ManorsBountyModItems.POMEGRANATE_WEDGE.get() && (Math.random() < 0.33)) {
					// Reached only after the 33 percent roll succeeds; a miss leaves the effect
					// and the cooldown unchanged.
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19564_() : 0);//读取现在的宝石发掘等级与剩余时间
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19557_() : 0);
					// Only an existing effect at amplifier 2 or lower is upgraded, keeping its
					// remaining time. Without the effect nothing is granted and no cooldown
					// starts.
					if (do_effect_have && (org_effect_level <= 2)) {
						// The guarded effect write and the block below are independent: the
						// cooldown assignment runs even when the m_5776_ check skips the effect.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.GEM_EXCAVATION.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));//保留剩余时间，等级加一
						{
							// The cooldown is the A-type ticks scaled by the chance and floored:
							// 1200 * 0.33 = 396 ticks.
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_PomegranateCooldown = _setval;
								capability.syncPlayerVariables(entity);
							}); //给予0.33概率的效果并对应生成对应冷却时间
						}
					}
				}
				// Seed mirrors the wedge with an 11 percent roll, and its cooldown also scales the
				// A-type time: floor(1200 * 0.11) = 132 ticks.
				if (itemstack.m_41720_() == ManorsBountyModItems.POMEGRANATE_SEED.get() && (Math.random() < 0.11)) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19557_() : 0);
					if (do_effect_have && (org_effect_level <= 2)) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.GEM_EXCAVATION.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						{
							double _setval = Math.floor(raw_fruit_cd_time * 0.11);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_PomegranateCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Checked after the capsule section and against a separate cooldown, so a capsule use
			// just before does not block this section.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PomegranateFoodsCooldown <= 0) {//石榴类果子果层类效果冷却
				//石榴果层部分
				if (itemstack.m_41720_() == ManorsBountyModItems.POMEGRANATE_JUICE.get()) {
					// Juice never adds a level and does nothing without an existing effect, in
					// which case no cooldown starts.
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19557_() : 0);
					if (do_effect_have) {
						// Caps the extended time at b_type_max_time: 11500 remaining plus 1200
						// added is 12700, which is at least 12000, so the time becomes exactly
						// 12000. A remaining time already above the cap is also cut down to it.
						if ((org_effect_time + b_type_add_time) >= b_type_max_time) {//检查叠加时间是否超出限制给新时间
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())//超出限制时等级不变，时间设为上限
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.GEM_EXCAVATION.get(), (int) b_type_max_time, (int) org_effect_level, (false), (false)));
							{
								// Both outcomes start the full B-type cooldown, unscaled by any
								// chance.
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_PomegranateFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {//未超出则增长时间
							// Below the cap, the added time extends the remaining time at the same
							// level: 3000 + 1200 = 4200 ticks.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.GEM_EXCAVATION.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, (false), (false)));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_PomegranateFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// The paleteria acts whenever it is off cooldown and at amplifier 6 or lower, with
				// or without an existing effect.
				if (itemstack.m_41720_() == ManorsBountyModItems.POM_BLOOM_PALETERIA.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.GEM_EXCAVATION.get()).m_19557_() : 0);
					// org_effect_level stays 0 when the effect is absent, so the test passes in
					// that case.
					if ((org_effect_level <= 6)) {
						if (do_effect_have) {//原效果存在则保留时间并增加1等级，否则给予新效果
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.GEM_EXCAVATION.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						} else {
							// A fresh effect starts at amplifier 0 and lasts c_type_new_time
							// ticks.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.GEM_EXCAVATION.get(), (int) c_type_new_time, 0, (false), (false)));
						}
						{
							// The C-type cooldown is written to the foods cooldown, so it also
							// blocks the juice until it runs out.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_PomegranateFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
