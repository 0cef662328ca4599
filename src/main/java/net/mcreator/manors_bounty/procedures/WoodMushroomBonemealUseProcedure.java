/*
 * Moves the wood mushroom block at the given position forward one stage when it is fertilised: the
 * first stage becomes the second, and the second becomes the third. The stage is read from the
 * blockstate passed in, not read again from the world. The third stage and any other block are
 * left unchanged.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class WoodMushroomBonemealUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (blockstate.m_60734_() == ManorsBountyModBlocks.WOOD_MUSHROOM.get()) {
			// The double coordinates are turned into a BlockPos. The next stage is placed in its
			// default state, so properties of the old state are not carried over.
			world.m_7731_(BlockPos.m_274561_(x, y, z), ManorsBountyModBlocks.WOOD_MUSHROOM_2.get().m_49966_(), 3);
		} else if (blockstate.m_60734_() == ManorsBountyModBlocks.WOOD_MUSHROOM_2.get()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), ManorsBountyModBlocks.WOOD_MUSHROOM_3.get().m_49966_(), 3);
		}
	}
}
