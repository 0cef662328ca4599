/*
 * Gives a wood mushroom at the given position an 8-in-100 chance per call to advance one stage,
 * from the first stage to the second or from the second to the third. The block is read from the
 * world at that position. A third-stage mushroom or any other block is left alone, even when the
 * roll succeeds.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class WoodMushroomRandomTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double chance = 0;
		// Draws a whole number from 1 to 100 inclusive, so values 1 to 8 pass. Each call creates a
		// new RandomSource rather than using the world's random source.
		chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
		// 8% chance to advance one growth stage
		if (chance <= 8) {
			// The world is read again for the else-if, so a first-stage block advances only once
			// per call.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == ManorsBountyModBlocks.WOOD_MUSHROOM.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), ManorsBountyModBlocks.WOOD_MUSHROOM_2.get().m_49966_(), 3);
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == ManorsBountyModBlocks.WOOD_MUSHROOM_2.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), ManorsBountyModBlocks.WOOD_MUSHROOM_3.get().m_49966_(), 3);
			}
		}
	}
}
