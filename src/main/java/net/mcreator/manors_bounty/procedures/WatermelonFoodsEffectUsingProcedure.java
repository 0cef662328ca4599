/*
 * Applies the melon gravity effect when one of three watermelon items is eaten, and starts the
 * cooldown that goes with that item. Config seconds are first turned into ticks. Then two
 * independent gates run. The raw item is gated by the MB_WatermelonCooldown counter; the juice and
 * the paleteria are both gated by MB_WatermelonFoodsCooldown. Each branch reads the entity's
 * current effect level and duration, writes a new effect instance in its place, and stores the
 * cooldown in the player capability, syncing it afterwards. The tooltip procedure reads the same
 * counters and config values.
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

public class WatermelonFoodsEffectUsingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These locals are reused by every branch; each branch reads the effect again, because
		// only one branch runs for a given item.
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
			// Config values are in seconds; convert to ticks
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// Both conditions must hold for the raw branch: the raw counter is zero or lower, and
			// the stack is the vanilla item Items.f_42575_.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_WatermelonCooldown <= 0
					&& (itemstack).m_41720_() == Items.f_42575_) {
				do_effect_have = (entity instanceof LivingEntity _livingEntity
						? _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get())
						: false);
				// If no effect is present, the level and time are left at 0. This matters for the
				// paleteria, where level 0 still passes the level <= 6 test.
				org_effect_level = ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()))
						? _livingEntity.m_21124_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19564_()
						: 0);
				org_effect_time = (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get())
						? _livingEntity.m_21124_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19557_()
						: 0);
				// Half the time, raise an existing effect by one level
				if (do_effect_have && org_effect_level <= 2 && (Math.random() < 0.5)) {
					// The new instance keeps the current duration. The effect is added only when
					// m_5776_ on the entity's level is false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) (org_effect_time), (int) (org_effect_level + 1), false, false));
					// The raw cooldown is half the configured ticks, floored. For example, 15 s
					// gives 300 ticks, which is stored as 150.
					double newCooldown = Math.floor(raw_fruit_cd_time * 0.5);
					// The cooldown is written outside the level check, so it is set and synced
					// wherever this runs. If the capability is absent, ifPresent skips the write.
					entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						ManorsBountyModVariables.PlayerVariables capability = (ManorsBountyModVariables.PlayerVariables) cap;
						capability.MB_WatermelonCooldown = newCooldown;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The juice and the paleteria share this single counter, so one cooldown blocks both.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_WatermelonFoodsCooldown <= 0) {
				// The juice changes only the duration of an effect that is already present; with
				// no effect, it does nothing and starts no cooldown.
				if ((itemstack).m_41720_() == ManorsBountyModItems.WATERMELON_JUICE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livingEntity
							? _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get())
							: false);
					org_effect_level = ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()))
							? _livingEntity.m_21124_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get())
							? _livingEntity.m_21124_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19557_()
							: 0);
					if (do_effect_have) {
						// Extend the duration, capped at the configured maximum
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) (b_type_max_time),
										(int) (org_effect_level), false, false));
							double newCooldown = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
								ManorsBountyModVariables.PlayerVariables capability = (ManorsBountyModVariables.PlayerVariables) cap;
								capability.MB_WatermelonFoodsCooldown = newCooldown;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) (org_effect_time + b_type_add_time),
										(int) (org_effect_level), false, false));
							double newCooldown = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
								ManorsBountyModVariables.PlayerVariables capability = (ManorsBountyModVariables.PlayerVariables) cap;
								capability.MB_WatermelonFoodsCooldown = newCooldown;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The paleteria either raises an existing effect by one level while keeping its
				// duration, or starts a new effect at amplifier 0 lasting c_type_new_time.
				if ((itemstack).m_41720_() == ManorsBountyModItems.WATERMELON_PALETERIA.get()) {
					do_effect_have = (entity instanceof LivingEntity _livingEntity
							? _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get())
							: false);
					org_effect_level = ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()))
							? _livingEntity.m_21124_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get())
							? _livingEntity.m_21124_((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19557_()
							: 0);
					// At amplifier 7 or above nothing happens, including the cooldown, so eating
					// at the cap leaves the counter as it was.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) (org_effect_time),
										(int) (org_effect_level + 1), false, false));
						} else if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) (c_type_new_time), 0, false, false));
						// The cooldown starts whichever way the effect was applied, so both the
						// raised effect and the fresh one use the same cooldown.
						double newCooldown = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
							ManorsBountyModVariables.PlayerVariables capability = (ManorsBountyModVariables.PlayerVariables) cap;
							capability.MB_WatermelonFoodsCooldown = newCooldown;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
