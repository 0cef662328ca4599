/*
 * Grows one of three trees (cherries, starfruit or olive) from its sapling, after
 * CherryBlossomTreeGrowthCheckProcedure confirms that the 15 by 9 by 15 box above is replaceable.
 * The sapling block is overwritten first, and then a chain of comparisons picks the feature name
 * that matches the sapling's block, and that feature is run at the same position.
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

public class CherryBlossomTreeGrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double _rdm = 0;
		// If the space check fails, no branch runs and the sapling remains.
		if (CherryBlossomTreeGrowthCheckProcedure.execute(world, x, y, z)) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// The branches compare the passed-in state, not the block now in the world, because
			// that block was overwritten one line earlier.
			if (blockstate.m_60734_() == ManorsBountyModBlocks.CHERRIES_TREE_SAPLING.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:cherries_tree_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			} else if (blockstate.m_60734_() == ManorsBountyModBlocks.STARFRUIT_TREE_SAPLING.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:starfruit_tree_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			} else if (blockstate.m_60734_() == ManorsBountyModBlocks.OLIVE_TREE_SAPLING.get()) {
				// Each branch places its feature only on a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:olive_tree_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			}
		}
	}
}
