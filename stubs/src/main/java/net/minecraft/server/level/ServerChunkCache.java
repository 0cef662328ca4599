// Stand-in for Minecraft's ServerChunkCache: only hands out the chunk generator.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
	private final ChunkGenerator generator = new ChunkGenerator();

	public ChunkGenerator m_8481_() {
		return generator;
	}
}
