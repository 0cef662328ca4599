/*
 * Sets the mod up when the loader constructs it. It hooks the block, item and mob effect registers
 * onto the mod event bus and registers the common config file. It also owns the one network
 * channel, and every packet type is added to that channel through addNetworkMessage.
 */
package net.mcreator.manors_bounty;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("manors_bounty")
public class ManorsBountyMod {
	/**
	 * Namespace for every register and for the channel's id; changing it changes the ids of
	 * everything the mod registers.
	 */
	public static final String MODID = "manors_bounty";

	public ManorsBountyMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ManorsBountyModBlocks.REGISTRY.register(bus);
		ManorsBountyModItems.REGISTRY.register(bus);
		ManorsBountyModMobEffects.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FruitsEffectConfigConfiguration.SPEC, "manors_bounty_fruits_effect_config.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides must report protocol "1": the two equals checks reject a connection whose other
	 * side reports anything else.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Next message id. Ids follow the order of addNetworkMessage calls, so client and server must
	 * add messages in the same order for an id to mean the same packet type on both sides.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
