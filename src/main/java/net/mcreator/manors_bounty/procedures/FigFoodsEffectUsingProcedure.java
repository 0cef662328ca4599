/*
 * Applies or strengthens the sea_touch effect after a fig food is used, then starts a per-player
 * cooldown. Configured second values are turned into ticks by multiplying by 20. Fig and fig slice
 * share MB_FigCooldown, while fig pudding has its own MB_FigFoodsCooldown, so the two groups gate
 * each other independently. Effect changes are applied only when _entity.m_9236_().m_5776_() is
 * false. Each cooldown write is followed by syncPlayerVariables, which keeps
 * FigFoodsEffectTipsProcedure's tooltip readings current.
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

public class FigFoodsEffectUsingProcedure {
	/**
	 * A null entity does nothing, and the stack is not null-checked.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean do_effect_have = false;
		double rough_fruit_cd_time = 0;
		double raw_fruit_cd_time = 0;
		double b_type_add_time = 0;
		double c_type_new_time = 0;
		double refined_fruit_cd_time = 0;
		double b_type_new_time = 0;
		double b_type_max_time = 0;
		double org_effect_level = 0;
		double org_effect_time = 0;
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// For example, a configured cooldown of 15 becomes 300 ticks.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// This gate covers both the fig and the slice branches. A positive MB_FigCooldown
			// skips them, while zero or a negative value lets them run.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_FigCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.FIG.get()) {
					// If the entity is not a LivingEntity or has no sea_touch effect, these three
					// reads give false, 0 and 0.
					do_effect_have = entity instanceof LivingEntity _livingEntity54 && _livingEntity54.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get());
					org_effect_level = entity instanceof LivingEntity _livingEntity55 && _livingEntity55.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get())
							? _livingEntity55.m_21124_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livingEntity56 && _livingEntity56.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get())
							? _livingEntity56.m_21124_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
							: 0;
					// A fig only strengthens an effect the entity already has. With no effect, or
					// with a level above 2, nothing is applied and no cooldown starts. For
					// example, level 2 with 400 ticks left is re-added as level 3 with 400 ticks.
					if (do_effect_have && org_effect_level <= 2) {
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
						{
							// The cooldown is set only when the upgrade condition held. A fig
							// eaten without the effect therefore leaves the cooldown at zero.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_FigCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				if (itemstack.m_41720_() == ManorsBountyModItems.FIG_SLICE.get()) {
					do_effect_have = entity instanceof LivingEntity _livingEntity66 && _livingEntity66.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get());
					org_effect_level = entity instanceof LivingEntity _livingEntity67 && _livingEntity67.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get())
							? _livingEntity67.m_21124_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livingEntity68 && _livingEntity68.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get())
							? _livingEntity68.m_21124_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
							: 0;
					// The slice upgrades with a 50% chance from Math.random(). A failed roll
					// starts no cooldown, so the next slice can try again at once.
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.5) {
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
						{
							// The slice's cooldown is half the fig's, rounded down. For example,
							// 300 ticks gives 150.
							double _setval = Math.floor(raw_fruit_cd_time * 0.5);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_FigCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// The pudding is checked against its own cooldown, independent of the fig gate above.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_FigFoodsCooldown <= 0
					&& itemstack.m_41720_() == ManorsBountyModItems.FIG_PUDDING.get()) {
				do_effect_have = entity instanceof LivingEntity _livingEntity77 && _livingEntity77.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get());
				org_effect_level = entity instanceof LivingEntity _livingEntity78 && _livingEntity78.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livingEntity78.m_21124_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livingEntity79 && _livingEntity79.m_21023_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livingEntity79.m_21124_((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				// With no effect present, org_effect_level is 0, so this test passes and the else
				// branch starts a new effect. An existing effect is raised by one, up to a maximum
				// of 7.
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						}
					} else {
						{
							// The new effect starts at level 0 for c_type_new_time ticks. For
							// example, a configured 30 seconds gives 600 ticks.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, 0, false, false));
						}
					}
					{
						// The pudding cooldown starts whether the effect was new or upgraded, but
						// not when the level was already above 6.
						double _setval = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
