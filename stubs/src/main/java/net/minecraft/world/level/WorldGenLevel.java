// Stand-in for Minecraft's WorldGenLevel: a placed feature is recorded, world generation itself is not rebuilt.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public interface WorldGenLevel extends LevelAccessor {
	void placeFeature(ResourceLocation id, BlockPos pos);
}
