/*
 * Harmful effect that hands its work to two procedures: one hook passes only the entity to
 * HypothermiaStartProcedure, the other passes the entity's level and the entity to
 * HypothermiaTickProcedure.
 */
package net.mcreator.manors_bounty.potion;

import net.mcreator.manors_bounty.procedures.HypothermiaStartProcedure;
import net.mcreator.manors_bounty.procedures.HypothermiaTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HypothermiaMobEffect extends MobEffect {
	public HypothermiaMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697729);
	}

	/**
	 * The attribute map and amplifier are dropped, so the start step can't vary with the effect's
	 * level.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		HypothermiaStartProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HypothermiaTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
