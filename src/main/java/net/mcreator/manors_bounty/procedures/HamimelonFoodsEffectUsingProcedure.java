/*
 * Applies the melon gravity effect when a hamimelon slice or paleteria is used, if fruit effects
 * are enabled. Config values in seconds are multiplied by 20 to get ticks, and each item is
 * checked against its own cooldown field in the player-variables capability. A slice can only
 * strengthen an existing effect, and only by chance; a paleteria either strengthens the effect or
 * starts it. Inside the branch that raises or starts the effect, the matching cooldown is written
 * and syncPlayerVariables is called so the new value reaches the player.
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

public class HamimelonFoodsEffectUsingProcedure {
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
			// Seconds to ticks: a config of 30 becomes 600.
			raw_fruit_cd_time = ((Double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = ((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = ((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			b_type_add_time = ((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = ((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = ((Double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			c_type_new_time = ((Double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// A cooldown of zero or below means the item is ready; a slice that fails any check
			// leaves the cooldown untouched.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HamimelonCooldown <= 0
					&& itemstack.m_41720_() == ManorsBountyModItems.HAMIMELON_SLICE.get()) {
				do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()) : false;
				// A missing effect gives level 0 and time 0, the same level as an amplifier-0
				// effect, so do_effect_have is what tells the two apart.
				org_effect_level = entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()) ? _entGetArmor.m_21124_(ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19564_() : 0;
				org_effect_time = entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()) ? _entGetArmor.m_21124_(ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19557_() : 0;
				// An amplifier of 2 or less may rise to at most 3, the IV limit shown in the
				// tooltip. The 50% roll means half of eligible uses do nothing and set no
				// cooldown. A slice never starts the effect when it is absent.
				if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.5) {
					// The effect is applied only where m_5776_() of the entity's level is false,
					// while the cooldown below is set either way.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					{
						// Half the A-type ticks, floored: 25 seconds gives 500 ticks and a
						// cooldown of 250.
						double _setval = Math.floor(raw_fruit_cd_time * 0.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_HamimelonCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_HamimelonFoodsCooldown <= 0
					&& itemstack.m_41720_() == ManorsBountyModItems.HAMIMELON_PALETERIA.get()) {
				do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()) : false;
				org_effect_level = entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()) ? _entGetArmor.m_21124_(ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19564_() : 0;
				org_effect_time = entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(ManorsBountyModMobEffects.MELON_GRAVITY.get()) ? _entGetArmor.m_21124_(ManorsBountyModMobEffects.MELON_GRAVITY.get()).m_19557_() : 0;
				// Amplifiers 0 to 6 rise by one, to at most 7 (VIII); at 7 or higher nothing
				// happens and the cooldown stays unset.
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						// Keeps the current remaining duration and only raises the amplifier.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						// With no effect present, a fresh one at amplifier 0 lasts the C-type new
						// time in ticks.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MELON_GRAVITY.get(), (int) c_type_new_time, 0, false, false));
					}
					{
						// The full C-type cooldown in ticks, unlike the halved slice cooldown.
						double _setval = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_HamimelonFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
