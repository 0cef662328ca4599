/*
 * Grows one of five fruit trees (orange, lemon, apple, peach or pear) from its sapling, after
 * TreeGrowthSpaceCheckProcedure confirms that the 5 by 6 by 5 box above is replaceable. The
 * sapling block is overwritten first, and then a chain of comparisons on the passed-in state picks
 * the feature name, and that feature is run at the same position.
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

public class FruitTreeSaplingGrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double _rdm = 0;
		// If the space check fails, the method does nothing and the sapling remains.
		if (TreeGrowthSpaceCheckProcedure.execute(world, x, y, z)) {
			// The branches below must test the passed-in blockstate, because the world block at
			// this position has just been replaced.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// The first match wins, and each sapling block matches at most one branch.
			if (blockstate.m_60734_() == ManorsBountyModBlocks.ORANGE_TREE_SAPLING.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:orange_tree_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			} else if (blockstate.m_60734_() == ManorsBountyModBlocks.LEMON_TREE_SAPLING.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:lemon_tree_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			} else if (blockstate.m_60734_() == ManorsBountyModBlocks.APPLE_TREE_SAPLING.get()) {
				// Apple and peach use feature names ending in _leaves_spawn, while the other three
				// end in _tree_spawn; the string must match the registered feature key exactly.
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:apple_leaves_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			} else if (blockstate.m_60734_() == ManorsBountyModBlocks.PEACH_TREE_SAPLING.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:peach_leaves_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			} else if (blockstate.m_60734_() == ManorsBountyModBlocks.PEAR_TREE_SAPLING.get()) {
				// If the state matches none of the five saplings, the position stays overwritten
				// and no feature is placed.
				if (world instanceof ServerLevel _level)
					_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:pear_tree_spawn")).m_203334_()
							.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
			}
		}
	}
}
