/*
 * On a random tick, gives a corn stalk a 5% chance to grow upward. This happens only if the space
 * above is replaceable and the block two below is not CORN_CROP_1. It then sets this block's
 * "blockstate" property to 2 and places a default CORN_CROP_2 above.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class CornCrop2RandomTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double chance = 0;
		if (Math.random() < 0.05 && new Object() {
			// The space counts as replaceable if it is plainly replaceable or, when the accessor
			// is a full Level, if an empty-handed placement in either hand could replace it, using
			// a dummy hit at the origin.
			public boolean replaceable(LevelAccessor world, BlockState bs) {
				Level _lvl = world instanceof Level _level ? _level : null;
				BlockHitResult _bhr = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
				return bs.m_247087_() || _lvl != null && bs.m_60629_(new BlockPlaceContext(_lvl, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, _bhr))
						|| _lvl != null && bs.m_60629_(new BlockPlaceContext(_lvl, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, _bhr));
			}
		}.replaceable(world, world.m_8055_(BlockPos.m_274561_(x, y + 1, z))) && !(world.m_8055_(BlockPos.m_274561_(x, y - 2, z)).m_60734_() == ManorsBountyModBlocks.CORN_CROP_1.get())) {
			{
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// The state changes only when the block has an integer "blockstate" property that
				// allows 2; otherwise the block above is still placed.
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ManorsBountyModBlocks.CORN_CROP_2.get().m_49966_(), 3);
		}
	}
}
