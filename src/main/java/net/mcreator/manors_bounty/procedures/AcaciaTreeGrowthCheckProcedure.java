/*
 * Decides whether the box above a sapling has room for the durian tree placed by
 * AcaciaTreeGrowProcedure. Three nested loops walk every offset in the box and test each block
 * with a local replaceability helper, and one block that fails that test makes the whole result
 * false.
 */
package net.mcreator.manors_bounty.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class AcaciaTreeGrowthCheckProcedure {
	// Every block in the area above the position must be replaceable
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean Has_Space = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The x and z offsets start at -5 and run 11 steps to +5, so the box is centred on the
		// sapling.
		sx = -5;
		Has_Space = true;
		for (int index0 = 0; index0 < 11; index0++) {
			// The y offset starts at 1, so the sapling's own block is never tested; the 7 steps
			// cover y+1 to y+7.
			sy = 1;
			for (int index1 = 0; index1 < 7; index1++) {
				sz = -5;
				// The box holds 11 * 7 * 11 = 847 blocks, and all of them are read because the
				// loops never stop early.
				for (int index2 = 0; index2 < 11; index2++) {
					// A block counts as replaceable if any of three tests passes: the first uses
					// the state alone, and the other two build a placement context with an empty
					// stack, one for each hand.
					if (!new Object() {
						public boolean replaceable(LevelAccessor _world, BlockState _blockState) {
							Level _level = _world instanceof Level _l ? _l : null;
							BlockHitResult _pos = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
							boolean _flag = _blockState.m_247087_();
							// When the accessor is not a Level, both context tests are false and
							// only the first test decides.
							boolean _flag2 = _level == null ? false : _blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, _pos));
							boolean _flag3 = _level == null ? false : _blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, _pos));
							return _flag || _flag2 || _flag3;
						}
					}.replaceable(world, world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)))) {
						// Once this is false it stays false, because no later block can set it
						// back to true.
						Has_Space = false;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		return Has_Space;
	}
}
