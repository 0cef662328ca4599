/*
 * A block with an integer state named blockstate, limited to 0 to 2 and starting at 0. Each
 * m_213898_ call on the server runs the superclass behaviour first, then
 * CornCrop2RandomTickProcedure at the block's coordinates.
 */
package net.mcreator.manors_bounty.block;

import net.mcreator.manors_bounty.procedures.CornCrop2RandomTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CornCrop2Block extends Block {
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);

	public CornCrop2Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60977_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(BLOCKSTATE, 0));
	}

	/**
	 * BLOCKSTATE must be added to the definition here, or the constructor could not set it in the
	 * default state.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		CornCrop2RandomTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
