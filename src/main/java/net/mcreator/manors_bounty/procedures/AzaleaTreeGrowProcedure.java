/*
 * Grows a mango tree from a sapling after AzaleaTreeGrowthCheckProcedure confirms that the 13 by 8
 * by 13 box above the position is replaceable. The sapling block is overwritten first, and then
 * the named mango feature is run at that spot.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AzaleaTreeGrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// If the space check fails, the method returns and leaves the world untouched.
		if (AzaleaTreeGrowthCheckProcedure.execute(world, x, y, z)) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// Only the mango sapling maps to a feature; any other state that passes the check just
			// has its position overwritten.
			if (blockstate.m_60734_() == ManorsBountyModBlocks.MANGO_TREE_SAPLING.get()) {
				// The feature lookup and placement happen only on a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:mango_tree_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			}
		}
	}
}
