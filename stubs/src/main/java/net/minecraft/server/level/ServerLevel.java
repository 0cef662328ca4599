// Stand-in for Minecraft's ServerLevel: the server-side level; placed features are recorded as (id, position).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
	public record PlacedFeature(ResourceLocation id, BlockPos pos) {
	}

	public final List<PlacedFeature> placedFeatures = new ArrayList<>();
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	@Override
	public void placeFeature(ResourceLocation id, BlockPos pos) {
		// Only records the call; real feature placement writes blocks.
		placedFeatures.add(new PlacedFeature(id, pos));
	}
}
