/*
 * Adds nothing to MobEffect but a fixed beneficial category and a fixed number passed to its
 * constructor.
 */
package net.mcreator.manors_bounty.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The fruit effects that have no behaviour of their own: the food procedures give and read them.
 */
public class FruitMobEffect extends MobEffect {
	public FruitMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39322);
	}
}
