// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_247087_() {
		return owner.properties().replaceable;
	}

	public boolean m_60629_(BlockPlaceContext context) {
		return owner.m_6864_(this, context);
	}

	/**
	 * Appends the map's own {name=value, ...} form, where Minecraft writes [name=value,...].
	 */
	@Override
	public String toString() {
		return owner + (m_61148_().isEmpty() ? "" : m_61148_().toString());
	}
}
