/*
 * Replaces the block at the position, then runs the durian tree feature there, with no space
 * check, unlike AcaciaTreeGrowProcedure, which places the same feature only after its box test
 * passes.
 */
package net.mcreator.manors_bounty.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DurianTreeSaplingGrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double _rdm = 0;
		// The overwrite happens even when the world is not a ServerLevel, in which case no tree
		// follows it.
		world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		// The feature is looked up by name and placed only on a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(FeatureUtils.m_255087_("manors_bounty:durian_tree_spawn")).m_203334_()
					.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
	}
}
