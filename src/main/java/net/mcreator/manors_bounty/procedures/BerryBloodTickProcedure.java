/*
 * Counts calls in the player variable BerryBloodHeal. While it is below 20, each call adds one.
 * The call that finds it at 20 or more resets it to 0, heals a living entity and, on a non-client
 * world with a server, broadcasts the amount. With the capability present, that is one heal per 21
 * calls.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BerryBloodTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double healAmount = 0;
		if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).BerryBloodHeal < 20) {
			{
				// The value is computed outside the lambda because a captured local must be
				// effectively final.
				double _setval = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManorsBountyModVariables.PlayerVariables())).BerryBloodHeal + 1;
				entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BerryBloodHeal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BerryBloodHeal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// AMOUNT_1 × (m_19564_ of BERRY_BLOOD + 1, or 1 without it) + AMOUNT_2 × m_21233_. For
			// example, 1 × 3 + 0.05 × 20 = 4.0; a non-living entity gives −1 for the second
			// factor.
			healAmount = FruitsEffectConfigConfiguration.BERRY_BLOOD_HEAL_AMOUNT_1.get() * ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(ManorsBountyModMobEffects.BERRY_BLOOD.get())
					? _livEnt5.m_21124_(ManorsBountyModMobEffects.BERRY_BLOOD.get()).m_19564_()
					: 0) + 1)
					+ FruitsEffectConfigConfiguration.BERRY_BLOOD_HEAL_AMOUNT_2.get() * (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1f);
			if (entity instanceof LivingEntity livingEntity) {
				livingEntity.m_5634_((float) healAmount);
			}
			if (!world.m_5776_() && world.m_7654_() != null) {
				// The text is the double's plain string, such as "4.0".
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_("" + healAmount), false);
			}
		}
	}
}
