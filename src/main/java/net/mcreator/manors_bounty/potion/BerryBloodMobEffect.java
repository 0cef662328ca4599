/*
 * Beneficial effect with no logic of its own: its per-entity hook passes the entity's level and
 * the entity to BerryBloodTickProcedure, and the other override answers true for any duration or
 * amplifier.
 */
package net.mcreator.manors_bounty.potion;

import net.mcreator.manors_bounty.procedures.BerryBloodTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BerryBloodMobEffect extends MobEffect {
	public BerryBloodMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750157);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BerryBloodTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
