// Stand-in for Minecraft's ConfiguredFeature: placing records (feature id, position) on the level and succeeds; world generation itself is not rebuilt.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ConfiguredFeature<FC, F> {
	private final ResourceLocation id;

	public ConfiguredFeature(ResourceLocation id) {
		this.id = id;
	}

	public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
		// Generator and random are ignored here.
		level.placeFeature(id, origin);
		return true;
	}
}
