/*
 * Applies changes to the rutin lemonene effect when citrus foods are eaten, gated by an enable
 * check and two per-player cooldowns kept in the player variables capability. Whole fruits
 * (orange, segment, grapefruit, slice) use MB_OrangeCooldown and can only raise the amplifier of
 * an effect the entity already has. Juices and marmalade use MB_OrangeFoodsCooldown and lengthen
 * that effect up to a configured ceiling. The muffin uses the same foods cooldown but can also
 * start the effect fresh. Each change reads the current amplifier and duration, re-adds the effect
 * with the new values, and stores a new cooldown in ticks.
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

public class OrangeFoodEffectUsingProcedure {
	/**
	 * The stack is only compared against registered items, so any other item falls through every
	 * branch and changes nothing.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These three hold the effect's presence, amplifier and remaining duration. They are
		// re-read before each attempt because an earlier attempt in the same call may have changed
		// them.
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
		// The enable check gates the whole method; when it returns false, nothing is read or
		// written.
		if (DoFruitEffectEnableCheckProcedure.execute() == true) {
			// config values are in seconds, converted to ticks
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			// Ticks added per juice or marmalade; grapefruit juice multiplies this by 3.5.
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			// Ceiling on a lengthened duration; any sum at or above it is replaced by exactly this
			// value, which also shortens an effect that is already running longer.
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// The raw-fruit branch runs only while MB_OrangeCooldown is zero or below. If the
			// capability is absent, a fresh PlayerVariables instance is read in its place and the
			// later ifPresent writes are skipped.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OrangeCooldown <= 0) {
				// Whole orange: one guaranteed amplifier step, paid for with the full raw-fruit
				// cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.ORANGE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					// Each lookup repeats the presence check so the effect getter is only called
					// when the effect exists; an absent effect yields 0 for both amplifier and
					// duration.
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					// A step needs an existing effect with amplifier 2 or less, so the result
					// never passes 3. With no effect, nothing changes and no cooldown is set.
					if (do_effect_have && org_effect_level <= 2) {
						// Only when the level is not client-side, the effect is re-added with the
						// same remaining duration and the amplifier plus one; for example,
						// amplifier 1 with 400 ticks left becomes amplifier 2 with 400 ticks.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// The cooldown write sits outside the side test, so it runs whenever
							// the step's condition passed, with syncPlayerVariables called right
							// after.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Orange segment: a cheaper version of the orange step that depends on chance.
				if (itemstack.m_41720_() == ManorsBountyModItems.ORANGE_SEGMENT.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					// Roughly a one-in-three roll (Math.random below 0.33); a failed roll leaves
					// both the effect and the cooldown untouched.
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.33) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// A third of the raw-fruit cooldown, rounded down: with 600 ticks, 600
							// * 0.33 = 198.
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Grapefruit makes three orange-style attempts in a row, each re-reading the
				// effect, so one bite can raise amplifier 0 to 3. Starting at 2, the first attempt
				// makes it 3 and the other two fail the level check.
				if (itemstack.m_41720_() == ManorsBountyModItems.GRAPEFRUIT.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Second attempt; the cooldown written by the first does not block it, because
					// the cooldown was checked only once, above this branch.
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Third attempt; each success overwrites the cooldown with the same full
					// raw-fruit value rather than adding to it.
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Grapefruit slice: three attempts like the grapefruit, each passing on a 95
				// percent roll and setting the reduced one-third cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.GRAPEFRUIT_SLICE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					// A failed roll skips only this attempt; the next one re-reads the effect and
					// rolls again, so all three fail together about once in 8000 calls (0.05
					// cubed).
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.95) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// Same rounding as the segment: 600 ticks gives 198.
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.95) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.95) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// The processed-food branch checks MB_OrangeFoodsCooldown independently of the
			// raw-fruit branch above, and any cooldown written here goes to that field, not to
			// MB_OrangeCooldown.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OrangeFoodsCooldown <= 0) {
				// Grapefruit juice extends the duration by three and a half add-time portions and
				// keeps the amplifier.
				if (itemstack.m_41720_() == ManorsBountyModItems.GRAPEFRUIT_JUICE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					// Juice only extends an existing effect; with no effect, nothing is applied
					// and the cooldown is left as is.
					if (do_effect_have) {
						// The added time is floor(b_type_add_time * 3.5). With a 600-tick add that
						// is 2100, so 1000 ticks left gives 3100, which a 2400-tick maximum caps
						// at 2400, while 200 ticks left gives 2300, applied as is.
						if (org_effect_time + Math.floor(b_type_add_time * 3.5) >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_OrangeFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Below the ceiling, the new duration is the plain sum truncated to
							// int; both branches set the rough-fruit cooldown.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) (org_effect_time + Math.floor(b_type_add_time * 3.5)), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_OrangeFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// Orange juice and marmalade share one rule: a single add-time step with the same
				// ceiling and cooldown as grapefruit juice.
				if (itemstack.m_41720_() == ManorsBountyModItems.ORANGE_JUICE.get() || itemstack.m_41720_() == ManorsBountyModItems.MARMALADE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					if (do_effect_have) {
						// With a 600-tick add, 1000 ticks left gives 1600, which is under a 2400
						// maximum and applied; 2000 left gives 2600, which is cut to 2400.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_OrangeFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_OrangeFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// The orange muffin is the only item that can start the effect and the only one
				// that can raise the amplifier beyond 3.
				if (itemstack.m_41720_() == ManorsBountyModItems.ORANGE_MUFFIN.get()) {
					do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false);
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
							: 0);
					// The amplifier must be 6 or less, so the highest result is 7; with no effect
					// the amplifier reads as 0 and the test passes.
					if (org_effect_level <= 6) {
						// With an existing effect, the amplifier goes up by one at the same
						// duration, as in the orange step.
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							// With no effect, it starts at amplifier 0 for the configured
							// new-effect duration.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							// The refined-food cooldown is set whenever the level test passed,
							// whether the effect was stepped or started.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OrangeFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
