/*
 * Runs once per hypothermia tick: each call adds 4 to the entity's m_146888_ value and counts
 * calls in persistent data under freezing_hurt, dealing manors_bounty:frostbite damage and
 * resetting the counter once it reaches 40.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HypothermiaTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double hyp = 0;
		entity.m_146917_(entity.m_146888_() + 4);
		entity.getPersistentData().m_128347_("freezing_hurt", (entity.getPersistentData().m_128459_("freezing_hurt") + 1));
		if (entity.getPersistentData().m_128459_("freezing_hurt") >= 40) {
			if (entity instanceof Player) {
				// Players take 4 + level + 2 × floor(niflheim_freezing × 0.00034): level 1 with
				// niflheim_freezing 6000 gives 4 + 1 + 2 × 2 = 9; other entities take 4 + level.
				hyp = 2 + (entity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
								? _livingEntity.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
								: 0)
						+ 2 + (Math.floor((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManorsBountyModVariables.PlayerVariables())).niflheim_freezing * 0.00034)) * 2;
			} else {
				hyp = 2 + (entity instanceof LivingEntity _livingEntity
						&& _livingEntity.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
								? _livingEntity.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
								: 0)
						+ 2;
			}
			// Caps damage at 12 whatever the level or niflheim_freezing value.
			if (hyp > 12) {
				hyp = 12;
			}
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("manors_bounty:frostbite")))), (float) hyp);
			// The counter restarts after each hit, so damage lands once per 40 calls rather than
			// on every call past the threshold.
			entity.getPersistentData().m_128347_("freezing_hurt", 0);
		}
	}
}
