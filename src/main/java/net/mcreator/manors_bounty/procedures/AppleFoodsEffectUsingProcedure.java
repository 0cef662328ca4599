/*
 * Applies the ROSA_HEDGE effect changes for apple foods when a player uses one, guarded by a
 * global enable check and two per-entity cooldowns kept in the ManorsBountyModVariables player
 * capability. Apple and slice items share MB_AppleCooldown and each raise the effect's level by
 * one while keeping its remaining duration. Apple juice and baked apple share
 * MB_AppleFoodsCooldown: juice lengthens the effect and baked apple raises its level or starts it.
 * Every successful change writes the matching cooldown in ticks and syncs the capability right
 * away.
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
import net.minecraft.world.item.Items;

public class AppleFoodsEffectUsingProcedure {
	/**
	 * Reads the effect state and the two cooldown values fresh on each call and keeps no state
	 * between calls. Both cooldown sections run in turn, but their item sets are disjoint, so at
	 * most one item branch changes anything for a given stack.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		// Leaving on a null entity avoids the capability lookups below, which are made on the
		// entity before any LivingEntity check.
		if (entity == null)
			return;
		// Shared scratch values that each item block overwrites before reading them. The level and
		// time values stay 0 unless the entity is a LivingEntity that has ROSA_HEDGE, and
		// b_type_new_time is converted below but never read.
		boolean do_effect_have = false;
		double raw_fruit_cd_time = 0;
		double rough_fruit_cd_time = 0;
		double refined_fruit_cd_time = 0;
		double org_effect_level = 0;
		double org_effect_time = 0;
		double b_type_add_time = 0;
		double b_type_new_time = 0;
		double c_type_new_time = 0;
		double b_type_max_time = 0;
		// When this check is false, nothing is read or changed, and cooldowns are neither checked
		// nor written.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Config values are in seconds; convert to ticks
			raw_fruit_cd_time = ((FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20);
			// The three cooldowns in ticks: A type for the plain fruits and slices, B type for
			// juice and C type for baked apple.
			rough_fruit_cd_time = ((FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20);
			refined_fruit_cd_time = ((FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20);
			b_type_add_time = ((FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20);
			b_type_new_time = ((FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20);
			// b_type_add_time and b_type_max_time are used only by the juice branch, and
			// c_type_new_time only by the baked apple branch.
			b_type_max_time = ((FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20);
			c_type_new_time = ((FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20);
			// This gate is read once, before any item branch runs. If the capability is absent, a
			// fresh default PlayerVariables is read in its place, while the writes below go
			// through ifPresent and are skipped.
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AppleCooldown <= 0) {
				// The vanilla Items.f_42410_ gives a one-step level raise with the full A-type
				// cooldown, but only if the effect is already active.
				if (itemstack.m_41720_() == Items.f_42410_) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							// Only a LivingEntity can hold the effect, so for any other entity
							// do_effect_have stays false and this branch sets no cooldown.
							do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							// Amplifier of the current effect, or 0 when it is absent. The
							// do_effect_have check below tells a real level 0 apart from a missing
							// effect.
							org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
									: 0;
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							// Remaining duration in ticks, reused unchanged so that a level raise
							// does not refresh the timer.
							org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
									: 0;
						}
					}
					// The limit of 2 means these foods can take the amplifier no higher than 3. An
					// entity at amplifier 3 or above gets no change and no cooldown.
					if (do_effect_have == true && org_effect_level <= 2) {
						{
							Entity _ent = entity;
							// The level check skips adding the effect, but the cooldown write just
							// after it is not covered by that check.
							if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
						{
							// The cooldown is written only after a level raise is attempted, so
							// eating this item without the effect, or at the level cap, leaves the
							// cooldown free.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AppleCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Apple slice gives a one-in-three chance of the same raise, with a shorter
				// cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.APPLE_SLICE.get()) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
									: 0;
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
									: 0;
						}
					}
					// The roll is made first and uses a separate random draw from the effect
					// checks. A failed roll changes nothing and starts no cooldown.
					if (Math.random() < 0.33 && do_effect_have == true && org_effect_level <= 2) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
						{
							// The cooldown is a third of the A-type value, rounded down. For
							// example, a 60-second setting gives 1200 ticks, and floor(1200 *
							// 0.33) gives 396 ticks.
							double _setval = Math.floor((raw_fruit_cd_time * 0.33));
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AppleCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Green apple runs the same read-then-raise step three times in a row. The
				// cooldown gate above is not checked again between passes, so the cooldown set by
				// the first pass does not stop the second or third.
				if (itemstack.m_41720_() == ManorsBountyModItems.GREEN_APPLE.get()) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
									: 0;
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
									: 0;
						}
					}
					if (do_effect_have == true && org_effect_level <= 2) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AppleCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// The second pass reads the effect again. If the first raise is already in
						// place, its new level counts toward the limit of 2. Starting at level 0,
						// the passes can give 1, 2 and then 3, while starting at level 2 only the
						// first pass applies.
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
									: 0;
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
									: 0;
						}
					}
					if (do_effect_have == true && org_effect_level <= 2) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AppleCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// The third pass rewrites the cooldown to the same full A-type value, so
						// repeated passes never add to the cooldown.
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
									: 0;
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
									: 0;
						}
					}
					if (do_effect_have == true && org_effect_level <= 2) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AppleCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Green apple slice makes three separate rolls, each at 95 percent. Each
				// successful roll runs one read-then-raise step with the shortened cooldown, so up
				// to three raises can happen from one use.
				if (itemstack.m_41720_() == ManorsBountyModItems.GREEN_APPLE_SLICE.get()) {
					// Each roll is independent, and a failed roll only skips its own pass. For
					// example, a failure here still lets the next two rolls raise the level.
					if (Math.random() < 0.95) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
										? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
										: 0;
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
										? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
										: 0;
							}
						}
						if (do_effect_have == true && org_effect_level <= 2) {
							{
								Entity _ent = entity;
								if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
							}
							{
								// Each successful pass writes the same floored third of the A-type
								// cooldown, so the value does not build up across passes.
								double _setval = Math.floor((raw_fruit_cd_time * 0.33));
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AppleCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// The second roll re-reads the effect, so a raise from the first pass counts
					// toward the limit of 2.
					if (Math.random() < 0.95) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
										? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
										: 0;
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
										? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
										: 0;
							}
						}
						if (do_effect_have == true && org_effect_level <= 2) {
							{
								Entity _ent = entity;
								if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
							}
							{
								double _setval = Math.floor((raw_fruit_cd_time * 0.33));
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AppleCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// The third roll works the same way as the first two and can give the final
					// step up to amplifier 3.
					if (Math.random() < 0.95) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
										? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
										: 0;
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _livEnt) {
								org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
										? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
										: 0;
							}
						}
						if (do_effect_have == true && org_effect_level <= 2) {
							{
								Entity _ent = entity;
								if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
							}
							{
								double _setval = Math.floor((raw_fruit_cd_time * 0.33));
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AppleCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
			// This is a separate cooldown from MB_AppleCooldown, so the juice and baked apple
			// branches can apply even while the fruit cooldown is still running.
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_AppleFoodsCooldown <= 0) {
				// Apple juice only lengthens an active effect and keeps its level. It never starts
				// the effect and never changes the amplifier.
				if (itemstack.m_41720_() == ManorsBountyModItems.APPLE_JUICE.get()) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
									: 0;
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
									: 0;
						}
					}
					// With no active effect, the juice does nothing and sets no cooldown.
					if (do_effect_have == true) {
						// Extend the duration, capped at the configured maximum
						if ((org_effect_time + b_type_add_time) >= b_type_max_time) {
							{
								Entity _ent = entity;
								// The duration requested here is the maximum itself. For example,
								// with a 30-second add time (600 ticks), a 300-second maximum
								// (6000 ticks) and 5700 ticks left, the sum of 6300 reaches the
								// cap, so 6000 ticks are requested. If the time left is already
								// above the maximum, the maximum is still what gets requested.
								if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							}
							{
								// Both the capped and the uncapped branch start the same B-type
								// cooldown.
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AppleFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								Entity _ent = entity;
								// Below the cap, the added time stacks onto what remains. For
								// example, 1000 ticks left plus 600 requests 1600 ticks.
								if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							}
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_AppleFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// Baked apple either raises an active effect by one level or starts a new one. It
				// reaches higher levels than the other foods.
				if (itemstack.m_41720_() == ManorsBountyModItems.BAKED_APPLE.get()) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							do_effect_have = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_level = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
									: 0;
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt) {
							org_effect_time = _livEnt.m_21023_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get())
									? _livEnt.m_21124_((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
									: 0;
						}
					}
					// When the effect is absent, the level reads as 0, so this check always passes
					// for a new effect. At amplifier 7 or above, nothing changes and no cooldown
					// is set.
					if (org_effect_level <= 6) {
						if (do_effect_have == true) {
							{
								Entity _ent = entity;
								if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
							}
						} else {
							{
								Entity _ent = entity;
								// A new effect starts at amplifier 0 and lasts the C-type duration
								// in ticks.
								if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) c_type_new_time, 0, false, false));
							}
						}
						{
							// This is written in both branches, so a baked apple always starts the
							// C-type cooldown whenever the level check passes.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_AppleFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
