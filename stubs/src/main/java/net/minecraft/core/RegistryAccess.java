// Stand-in for Minecraft's RegistryAccess: data-driven registries read from data/<ns>/<registry>/<path>.json on the classpath.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.host.DataFiles;

public class RegistryAccess {
	private final Map<ResourceLocation, Registry<?>> registries = new HashMap<>();

	public RegistryAccess() {
		// The feature's JSON is never read; only its id is kept.
		add(Registries.f_256911_, (id, json) -> new ConfiguredFeature<>(id));
		add(Registries.f_268580_, (id, json) -> new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
	}

	private <T> void add(ResourceKey<? extends Registry<T>> registry, BiFunction<ResourceLocation, JsonObject, T> reader) {
		Map<ResourceKey<T>, Holder.Reference<T>> loaded = new HashMap<>();
		// Each entry is read from JSON on first lookup and cached, and a missing file throws only
		// then; real data-driven registries are filled when data packs load.
		registries.put(registry.m_135782_(), (Registry<T>) key -> loaded.computeIfAbsent(key, k -> {
			ResourceLocation id = k.m_135782_();
			JsonObject json = DataFiles.json("data/" + id.m_135827_() + "/" + registry.m_135782_().m_135815_() + "/" + id.m_135815_() + ".json");
			if (json == null)
				throw new IllegalStateException("Missing key in " + registry.m_135782_() + ": " + id);
			return new Holder.Reference<>(k, reader.apply(id, json));
		}));
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> registry = registries.get(key.m_135782_());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.m_135782_());
		return (Registry<E>) registry;
	}
}
