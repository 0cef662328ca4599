/*
 * Applies hypothermia penalties to a living entity by adding four MULTIPLY_TOTAL attribute
 * modifiers: reductions of 0.15 on Attributes.f_22279_, 0.1 on Forge's swim speed, 0.1 on
 * Attributes.f_22280_ and 0.2 on Attributes.f_22281_, each scaled by one plus the current
 * HYPOTHERMIA level. Every modifier has its own fixed UUID, which keeps repeated calls from
 * stacking copies. Non-living entities, and entities lacking a given attribute, are skipped
 * attribute by attribute.
 */
package net.mcreator.manors_bounty.procedures;

import java.util.UUID;

import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class HypothermiaStartProcedure {
	/**
	 * Can be called again on an entity that already has the modifiers; the UUID test leaves
	 * existing ones in place.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Adds only when the attribute exists, no modifier with this UUID is present and m_22109_
		// reports false for an equal new modifier; because of the UUID test the amount stays fixed
		// at the level seen on the first call, and a later, higher level does not update it.
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21051_(Attributes.f_22279_) != null
				&& _livEnt1.m_21051_(Attributes.f_22279_).m_22111_(UUID.fromString("3a2805f9-2211-45e4-b73d-1b03c3302274")) == null
				&& !_livEnt1.m_21051_(Attributes.f_22279_).m_22109_(
						new AttributeModifier(UUID.fromString("3a2805f9-2211-45e4-b73d-1b03c3302274"), "hyslow",
								-0.15 * (1 + (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
										? _livingEntity9.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
										: 0)),
								AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			// Amount is -0.15 × (1 + level), with level 0 when the effect is absent: at level 1 it
			// is -0.30, and MULTIPLY_TOTAL scales the final value by 1 + amount, leaving 0.7 of
			// normal.
			_livEnt1.m_21051_(Attributes.f_22279_).m_22118_(new AttributeModifier(UUID.fromString("3a2805f9-2211-45e4-b73d-1b03c3302274"), "hyslow",
					-0.15 * (1 + (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
							? _livingEntity12.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
							: 0)),
					AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// Swim speed is registered by Forge, so the null check covers entities that do not carry
		// it; the amount is -0.1 × (1 + level), e.g. -0.2 at level 1.
		if (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21051_(ForgeMod.SWIM_SPEED.get()) != null
				&& _livEnt13.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22111_(UUID.fromString("04437118-c775-4852-aa4d-7e8b09373df6")) == null
				&& !_livEnt13.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22109_(
						new AttributeModifier(UUID.fromString("04437118-c775-4852-aa4d-7e8b09373df6"), "hyslow2",
								-0.1 * (1 + (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
										? _livingEntity21.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
										: 0)),
								AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			_livEnt13.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22118_(new AttributeModifier(UUID.fromString("04437118-c775-4852-aa4d-7e8b09373df6"), "hyslow2",
					-0.1 * (1 + (entity instanceof LivingEntity _livingEntity24 && _livingEntity24.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
							? _livingEntity24.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
							: 0)),
					AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// Same pattern with its own UUID on Attributes.f_22280_; distinct UUIDs keep the four
		// modifiers from replacing one another.
		if (entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21051_(Attributes.f_22280_) != null
				&& _livEnt25.m_21051_(Attributes.f_22280_).m_22111_(UUID.fromString("4531bd0a-f64d-4a42-a3c7-68f8a73bc966")) == null
				&& !_livEnt25.m_21051_(Attributes.f_22280_).m_22109_(
						new AttributeModifier(UUID.fromString("4531bd0a-f64d-4a42-a3c7-68f8a73bc966"), "hyslow3",
								-0.1 * (1 + (entity instanceof LivingEntity _livingEntity33 && _livingEntity33.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
										? _livingEntity33.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
										: 0)),
								AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			_livEnt25.m_21051_(Attributes.f_22280_).m_22118_(new AttributeModifier(UUID.fromString("4531bd0a-f64d-4a42-a3c7-68f8a73bc966"), "hyslow3",
					-0.1 * (1 + (entity instanceof LivingEntity _livingEntity36 && _livingEntity36.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
							? _livingEntity36.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
							: 0)),
					AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// Largest reduction, -0.2 × (1 + level): level 1 gives -0.4 and level 4 reaches -1.0, a
		// factor of zero under MULTIPLY_TOTAL.
		if (entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21051_(Attributes.f_22281_) != null
				&& _livEnt37.m_21051_(Attributes.f_22281_).m_22111_(UUID.fromString("35b636e6-dc9f-4330-8c66-c1eaef28b541")) == null
				&& !_livEnt37.m_21051_(Attributes.f_22281_).m_22109_(
						new AttributeModifier(UUID.fromString("35b636e6-dc9f-4330-8c66-c1eaef28b541"), "hyweak",
								-0.2 * (1 + (entity instanceof LivingEntity _livingEntity45 && _livingEntity45.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
										? _livingEntity45.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
										: 0)),
								AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			_livEnt37.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(UUID.fromString("35b636e6-dc9f-4330-8c66-c1eaef28b541"), "hyweak",
					-0.2 * (1 + (entity instanceof LivingEntity _livingEntity48 && _livingEntity48.m_21023_(ManorsBountyModMobEffects.HYPOTHERMIA.get())
							? _livingEntity48.m_21124_(ManorsBountyModMobEffects.HYPOTHERMIA.get()).m_19564_()
							: 0)),
					AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}
}
