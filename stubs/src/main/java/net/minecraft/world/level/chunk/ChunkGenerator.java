// Stand-in for Minecraft's ChunkGenerator: world generation itself is not rebuilt.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
