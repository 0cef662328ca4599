/*
 * Walks a copy of the entity's active effects, keeps those whose registry namespace equals MODID
 * and re-adds each with scaled time, so effects from other namespaces keep their time.
 */
package net.mcreator.manors_bounty.procedures;

import java.util.ArrayList;

import net.mcreator.manors_bounty.ManorsBountyMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lengthens the remaining time of each of this mod's effects on the entity by the factor (rounded
 * down), keeping its level.
 */
public class FruitEffectTimeAddProcedure {
	public static void execute(Entity entity, double factor) {
		// A null or non-living entity fails the pattern test and returns; so does any entity whose
		// level's m_5776_ is true.
		if (!(entity instanceof LivingEntity _livEnt) || _livEnt.m_9236_().m_5776_())
			return;
		for (MobEffectInstance _effect : new ArrayList<>(_livEnt.m_21220_())) {
			ResourceLocation _id = ForgeRegistries.MOB_EFFECTS.getKey(_effect.m_19544_());
			if (_id != null && ManorsBountyMod.MODID.equals(_id.m_135827_()))
				_livEnt.m_7292_(new MobEffectInstance(_effect.m_19544_(), (int) Math.floor(_effect.m_19557_() * factor), _effect.m_19564_(), false, false));
		}
	}
}
