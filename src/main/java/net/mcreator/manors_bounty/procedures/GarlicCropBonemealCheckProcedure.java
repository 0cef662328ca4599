/*
 * Tells whether a garlic crop block may still accept bonemeal, based on its growth property.
 */
package net.mcreator.manors_bounty.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class GarlicCropBonemealCheckProcedure {
	public static boolean execute(BlockState blockstate) {
		// The check looks up an integer property named "blockstate" and returns true while its
		// value is below 4. A block without such a property yields -1, which also returns true.
		return ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip ? blockstate.m_61143_(_getip) : -1) < 4);
	}
}
