/*
 * Applies or strengthens the SEA_TOUCH mob effect on an entity according to which grape item the
 * given stack holds, then starts a cooldown stored in the player-variables capability. Nothing
 * happens unless DoFruitEffectEnableCheckProcedure allows it. When it does, config values are read
 * and multiplied by 20 into local durations and cooldowns. Fresh grapes are gated by
 * MB_GrapeCooldown and only raise the level of an effect that is already present. Raisins, juice
 * and paleterias are gated by MB_GrapeFoodsCooldown and either extend the duration or raise or
 * start the effect. Every cooldown write calls syncPlayerVariables on the same entity.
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

/**
 * Stateless holder: all work is in the static execute, and every value lives in locals rebuilt on
 * each call.
 */
public class GrapeFoodsEffectUsingProcedure {
	/**
	 * Returns early on a null entity. The stack is used without a null check whenever the enable
	 * check passes and a cooldown has expired, so callers must pass a non-null stack.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Shared by every item branch. Each branch overwrites do_effect_have, org_effect_level and
		// org_effect_time before reading them, so nothing carries over between branches except
		// through the entity's own effects.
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
		// All work, including the config reads, is skipped when the enable check returns false.
		if (net.mcreator.manors_bounty.procedures.DoFruitEffectEnableCheckProcedure.execute()) {
			// Each config value is scaled by 20, so a configured 30 becomes 600 in the duration
			// and cooldown values used below.
			raw_fruit_cd_time = (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			b_type_add_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			c_type_new_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// The read falls back to a fresh PlayerVariables when the entity lacks the capability,
			// while the writes below use ifPresent and are skipped for such entities. The cooldown
			// is read only once here, so setting it inside this block does not stop later passes
			// in the same call.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_GrapeCooldown <= 0) {
				// Plain grape only raises an existing effect by one level. With no effect present,
				// neither the effect nor the cooldown changes.
				if (itemstack.m_41720_() == ManorsBountyModItems.GRAPE.get()) {
					// True only for a LivingEntity for which m_21023_ reports SEA_TOUCH.
					do_effect_have = (entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					// The nested instanceof repeats the guard so the m_21124_ lookup runs only
					// when the effect is reported present. A missing effect reads as 0, so
					// org_effect_level alone cannot tell a missing effect from one at 0, and
					// do_effect_have is checked alongside it.
					org_effect_level = (entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					// With a cap of 2 the new level is at most 3; for example, level 2 with 400
					// remaining becomes level 3 for the same 400. The remaining duration is kept,
					// not refreshed.
					if ((do_effect_have && org_effect_level <= 2)) {
						// The effect is applied only when m_5776_ on the entity's m_9236_() is
						// false, but the cooldown below is set either way.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// Copied into an effectively final local so the lambda can capture it.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Muscat grape runs the same raise step three times in a row. Each pass re-reads
				// the effect and applies its own level-2 cap, so how far the level climbs depends
				// on what the previous pass left in place. The cooldown set by the first pass does
				// not block the others, because it was checked only once above.
				if (itemstack.m_41720_() == ManorsBountyModItems.MUSCAT_GRAPE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt78 && _livEnt78.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt91 && _livEnt91.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					if ((do_effect_have && org_effect_level <= 2)) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Second pass, working from whatever state the first pass left.
					do_effect_have = (entity instanceof LivingEntity _livEnt99 && _livEnt99.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt102 && _livEnt102.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt112 && _livEnt112.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					if ((do_effect_have && org_effect_level <= 2)) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Third and last pass. It writes the same grape cooldown value again if it
					// applies.
					do_effect_have = (entity instanceof LivingEntity _livEnt120 && _livEnt120.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt123 && _livEnt123.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt133 && _livEnt133.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					if ((do_effect_have && org_effect_level <= 2)) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// This cooldown is separate from MB_GrapeCooldown and is read only once for all the
			// processed-food branches below.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_GrapeFoodsCooldown <= 0) {
				// Raisins and grape juice only lengthen an existing effect and keep its level.
				// With no effect present, nothing changes and no cooldown starts.
				if (itemstack.m_41720_() == ManorsBountyModItems.RAISINS.get() || itemstack.m_41720_() == ManorsBountyModItems.GRAPE_JUICE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt140 && _livEnt140.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt143 && _livEnt143.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt151 && _livEnt151.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					// Without an existing effect this whole branch is skipped, so b_type_new_time
					// is never used here.
					if (do_effect_have) {
						// Duration is capped at b_type_max_time. For example, 1000 remaining plus
						// 600 added against a 1200 cap gives 1600, which is at least 1200, so the
						// effect is set to 1200. By contrast, 300 plus 600 gives 900, which falls
						// to the else branch.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_GrapeFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Below the cap, the added time is simply summed onto what remains,
							// and the level is left as it was.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_GrapeFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// Paleteria either starts the effect at level 0 for c_type_new_time or raises an
				// existing one by one level while keeping its remaining duration.
				if (itemstack.m_41720_() == ManorsBountyModItems.GRAPE_PALETERIA.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt165 && _livEnt165.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt168 && _livEnt168.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt176 && _livEnt176.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					// A missing effect reads as level 0, so this test passes and the new effect is
					// created. An existing effect above 6 is left alone and no cooldown starts, so
					// the result never exceeds 7.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							// Amplifier 0 for c_type_new_time; for example, a configured 20 gives
							// 400.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							// The cooldown starts whether the effect was raised or newly created,
							// as long as the level test passed.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Muscat paleteria repeats the paleteria step three times. The first pass may
				// create the effect, and the following passes re-read it and take the raise path
				// if it is then present.
				if (itemstack.m_41720_() == ManorsBountyModItems.MUSCAT_GRAPE_PALETERIA.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt194 && _livEnt194.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt197 && _livEnt197.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt205 && _livEnt205.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Second pass, reading the state left by the first, with the same level cap of
					// 6.
					do_effect_have = (entity instanceof LivingEntity _livEnt223 && _livEnt223.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt226 && _livEnt226.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt234 && _livEnt234.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Third pass. Each pass that passes its level test resets
					// MB_GrapeFoodsCooldown to the same refined value.
					do_effect_have = (entity instanceof LivingEntity _livEnt252 && _livEnt252.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt255 && _livEnt255.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0)
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt263 && _livEnt263.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0)
							: 0;
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_GrapeFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
