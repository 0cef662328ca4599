// Stand-in for Forge's ForgeRegistries, holding the vanilla entries that the mod and the host name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = create("block");
	public static final IForgeRegistry<Item> ITEMS = create("item");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create("mob_effect");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event");

	static {
		BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		BLOCKS.register(new ResourceLocation("stone"), Blocks.f_50069_);
		ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
		ITEMS.register(new ResourceLocation("apple"), Items.f_42410_);
		ITEMS.register(new ResourceLocation("bone_meal"), Items.f_42499_);
		ITEMS.register(new ResourceLocation("melon_slice"), Items.f_42575_);
		ITEMS.register(new ResourceLocation("sweet_berries"), Items.f_42780_);
		ResourceLocation pick = new ResourceLocation("block.sweet_berry_bush.pick_berries");
		SOUND_EVENTS.register(pick, new SoundEvent(pick));
	}

	private static <V> IForgeRegistry<V> create(String name) {
		ResourceLocation registryName = new ResourceLocation(name);
		Map<ResourceLocation, V> entries = new LinkedHashMap<>();
		Map<V, ResourceLocation> keys = new java.util.IdentityHashMap<>();
		return new IForgeRegistry<>() {
			@Override
			public ResourceLocation getRegistryName() {
				return registryName;
			}

			@Override
			public V getValue(ResourceLocation key) {
				// An unknown key gives null here, while Forge's block and item registries give
				// air.
				return entries.get(key);
			}

			@Override
			public ResourceLocation getKey(V value) {
				return keys.get(value);
			}

			@Override
			public boolean containsKey(ResourceLocation key) {
				return entries.containsKey(key);
			}

			@Override
			public Map<ResourceLocation, V> getEntries() {
				return entries;
			}

			@Override
			public void register(ResourceLocation key, V value) {
				if (entries.putIfAbsent(key, value) != null)
					throw new IllegalStateException("Duplicate registration " + key + " in " + registryName);
				keys.put(value, key);
			}
		};
	}
}
