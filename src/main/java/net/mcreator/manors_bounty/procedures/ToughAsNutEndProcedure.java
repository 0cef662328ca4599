/*
 * Removes two attribute modifiers, each keyed by a fixed UUID, from a living entity: one from the
 * f_22284_ attribute instance and one from f_22285_. Each removal runs only when m_21051_ returns
 * an instance and m_22111_ finds that UUID, so repeated calls, or entities without the modifier,
 * change nothing.
 */
package net.mcreator.manors_bounty.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ToughAsNutEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21051_(Attributes.f_22284_) != null)
			if ((_entGetArmor.m_21051_(Attributes.f_22284_).m_22111_(UUID.fromString("9df25da8-f03c-4e96-a22b-d7a6e23fb0bc")) != null)) {
				_entGetArmor.m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("9df25da8-f03c-4e96-a22b-d7a6e23fb0bc"));
			}
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21051_(Attributes.f_22285_) != null)
			if ((_entGetArmor.m_21051_(Attributes.f_22285_).m_22111_(UUID.fromString("057584c1-99bf-4ec7-be00-d42f3542e541")) != null)) {
				_entGetArmor.m_21051_(Attributes.f_22285_).m_22127_(UUID.fromString("057584c1-99bf-4ec7-be00-d42f3542e541"));
			}
	}
}
