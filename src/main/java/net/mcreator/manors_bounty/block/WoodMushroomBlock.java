/*
 * One class backs all three wood mushroom blocks. It holds no state of its own and routes each
 * server callback to a procedure along with the block's coordinates, so any difference between the
 * stages lives in those procedures.
 */
package net.mcreator.manors_bounty.block;

import net.mcreator.manors_bounty.procedures.WoodMushroomBonemealUseProcedure;
import net.mcreator.manors_bounty.procedures.WoodMushroomRandomTickProcedure;
import net.mcreator.manors_bounty.procedures.WoodMushroomRightClickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The three wood mushroom stages: they grow on random ticks and bone meal, and give a mushroom on
 * right-click.
 */
public class WoodMushroomBlock extends Block implements BonemealableBlock {
	public WoodMushroomBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60977_());
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		WoodMushroomRandomTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded; the value returned is always the one
		// WoodMushroomRightClickProcedure gives, so that procedure alone decides the interaction
		// result.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		return WoodMushroomRightClickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate, entity);
	}

	/**
	 * Both checks return true unconditionally, so whether anything actually changes is left
	 * entirely to WoodMushroomBonemealUseProcedure.
	 */
	@Override
	public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState blockstate, boolean clientSide) {
		return true;
	}

	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		return true;
	}

	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Unlike the m_213898_ path, this call passes the current state along with the
		// coordinates.
		WoodMushroomBonemealUseProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
