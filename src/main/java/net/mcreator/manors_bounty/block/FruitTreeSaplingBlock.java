/*
 * A sapling block whose growth step is supplied at construction, so one class serves every fruit
 * tree with a different procedure per registration.
 */
package net.mcreator.manors_bounty.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A tree sapling: bone meal runs its growth procedure with the sapling's own state.
 */
public class FruitTreeSaplingBlock extends Block implements BonemealableBlock {
	/**
	 * Matches the signature of the grow procedures' static execute methods, so
	 * ManorsBountyModBlocks can pass them in as method references.
	 */
	public interface GrowProcedure {
		void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate);
	}

	private final GrowProcedure growProcedure;

	public FruitTreeSaplingBlock(GrowProcedure growProcedure) {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_());
		this.growProcedure = growProcedure;
	}

	/**
	 * Both checks return true unconditionally, whatever the position, state or side.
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
		// Passes the block's integer coordinates as doubles, plus its current state, to the
		// procedure given in the constructor.
		growProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
