/*
 * Keeps a per-player record of doubles on the server, saves it with the player and mirrors it to
 * that player's client. A capability provider is attached to every Player, and its PlayerVariables
 * is written to and read from NBT when the player is saved. syncPlayerVariables sends the whole
 * record as NBT in a PlayerVariablesSyncMessage, and the message's handler copies each value into
 * the client player's own instance. The message type and the capability are registered during mod
 * setup by the two init handlers.
 */
package net.mcreator.manors_bounty.network;

import java.util.function.Supplier;

import net.mcreator.manors_bounty.ManorsBountyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Listens on the mod bus, where the setup and capability registration events fire.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ManorsBountyModVariables {
	/**
	 * Registers the sync message with the buffer encoder, the decoding constructor and the
	 * handler. Its id comes from ManorsBountyMod's counter, so where this call falls among other
	 * addNetworkMessage calls fixes the id.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ManorsBountyMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type; PLAYER_VARIABLES_CAPABILITY below is the
	 * handle for that type.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Obtained by type token; the anonymous subclass carries the PlayerVariables type argument so
	 * the manager can tell the type at runtime.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * With no bus argument this subscriber listens on the Forge event bus, where
	 * AttachCapabilitiesEvent fires for each entity.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Fires for every entity but attaches only to players, so a lookup of
		 * PLAYER_VARIABLES_CAPABILITY on any other entity finds nothing.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The key manors_bounty:player_variables names this data in the saved entity; if it
			// changes, values saved under the old key are no longer read.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("manors_bounty", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one PlayerVariables, so each player entity has its own
		 * record, and the LazyOptional always hands out that same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * The side argument is ignored. Any other capability gets an empty optional, leaving other
		 * providers on the entity free to answer it.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Saving and loading delegate to writeNBT and readNBT, so a field survives a save only if
		 * both methods name it.
		 */
		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Every field is a double starting at 0 and is named in three places: writeNBT, readNBT and
	 * the sync handler. A field left out of the NBT pair is lost both when the player is saved and
	 * when the record is synced. A field left out of the handler never reaches the client.
	 */
	public static class PlayerVariables {
		public double BerryBloodHeal = 0;
		public double MB_AppleCooldown = 0;
		public double MB_AppleFoodsCooldown = 0;
		public double MB_AvocadoCooldown = 0;
		public double MB_AvocadoFoodsCooldown = 0;
		public double MB_BananaCooldown = 0;
		public double MB_BananaFoodsCooldown = 0;
		public double MB_CherriesCooldown = 0;
		public double MB_CherriesFoodsCooldown = 0;
		public double MB_CherryBlossomsFoodsCooldown = 0;
		public double MB_ChorusFruitFoodsCooldown = 0;
		public double MB_CranberryCooldown = 0;
		public double MB_CranberryFoodsCooldown = 0;
		public double MB_DurianCooldown = 0;
		public double MB_DurianFoodsCooldown = 0;
		public double MB_FigCooldown = 0;
		public double MB_FigFoodsCooldown = 0;
		public double MB_GlowBerriesCooldown = 0;
		public double MB_GrapeCooldown = 0;
		public double MB_GrapeFoodsCooldown = 0;
		public double MB_HamimelonCooldown = 0;
		public double MB_HamimelonFoodsCooldown = 0;
		public double MB_HawthornCooldown = 0;
		public double MB_HawthornFoodsCooldown = 0;
		public double MB_KiwifruitCooldown = 0;
		public double MB_KiwifruitFoodsCooldown = 0;
		public double MB_LemonCooldown = 0;
		public double MB_LemonFoodsCooldown = 0;
		public double MB_MangoCooldown = 0;
		public double MB_MangoFoodsCooldown = 0;
		public double MB_OliveFruitCooldown = 0;
		public double MB_OliveFruitFoodsCooldown = 0;
		public double MB_OrangeCooldown = 0;
		public double MB_OrangeFoodsCooldown = 0;
		public double MB_PeachCooldown = 0;
		public double MB_PeachFoodsCooldown = 0;
		public double MB_PearCooldown = 0;
		public double MB_PearFoodsCooldown = 0;
		public double MB_PineappleCooldown = 0;
		public double MB_PineappleFoodsCooldown = 0;
		public double MB_PomegranateCooldown = 0;
		public double MB_PomegranateFoodsCooldown = 0;
		public double MB_StarfruitCooldown = 0;
		public double MB_StarfruitFoodsCooldown = 0;
		public double MB_StrawberryCooldown = 0;
		public double MB_StrawberryFoodsCooldown = 0;
		public double MB_SweetBerriesCooldown = 0;
		public double MB_SweetBerriesFoodsCooldown = 0;
		public double MB_WatermelonCooldown = 0;
		public double MB_WatermelonFoodsCooldown = 0;
		public double MB_YuzumeloCooldown = 0;
		public double MB_YuzumeloFoodsCooldown = 0;
		public double niflheim_freezing = 0;

		/**
		 * Sends only from the server, and only to the player it is called with; on a client entity
		 * or a non-player it does nothing. Values changed without calling this stay on the server
		 * until a later call sends the whole record.
		 */
		public void syncPlayerVariables(Entity entity) {
			// PacketDistributor.PLAYER targets that one connection, so no other player receives
			// this record.
			if (entity instanceof ServerPlayer serverPlayer)
				ManorsBountyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Builds a new tag on each call, with every key equal to its field's name; readNBT
			// must use the same keys.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("BerryBloodHeal", BerryBloodHeal);
			nbt.m_128347_("MB_AppleCooldown", MB_AppleCooldown);
			nbt.m_128347_("MB_AppleFoodsCooldown", MB_AppleFoodsCooldown);
			nbt.m_128347_("MB_AvocadoCooldown", MB_AvocadoCooldown);
			nbt.m_128347_("MB_AvocadoFoodsCooldown", MB_AvocadoFoodsCooldown);
			nbt.m_128347_("MB_BananaCooldown", MB_BananaCooldown);
			nbt.m_128347_("MB_BananaFoodsCooldown", MB_BananaFoodsCooldown);
			nbt.m_128347_("MB_CherriesCooldown", MB_CherriesCooldown);
			nbt.m_128347_("MB_CherriesFoodsCooldown", MB_CherriesFoodsCooldown);
			nbt.m_128347_("MB_CherryBlossomsFoodsCooldown", MB_CherryBlossomsFoodsCooldown);
			nbt.m_128347_("MB_ChorusFruitFoodsCooldown", MB_ChorusFruitFoodsCooldown);
			nbt.m_128347_("MB_CranberryCooldown", MB_CranberryCooldown);
			nbt.m_128347_("MB_CranberryFoodsCooldown", MB_CranberryFoodsCooldown);
			nbt.m_128347_("MB_DurianCooldown", MB_DurianCooldown);
			nbt.m_128347_("MB_DurianFoodsCooldown", MB_DurianFoodsCooldown);
			nbt.m_128347_("MB_FigCooldown", MB_FigCooldown);
			nbt.m_128347_("MB_FigFoodsCooldown", MB_FigFoodsCooldown);
			nbt.m_128347_("MB_GlowBerriesCooldown", MB_GlowBerriesCooldown);
			nbt.m_128347_("MB_GrapeCooldown", MB_GrapeCooldown);
			nbt.m_128347_("MB_GrapeFoodsCooldown", MB_GrapeFoodsCooldown);
			nbt.m_128347_("MB_HamimelonCooldown", MB_HamimelonCooldown);
			nbt.m_128347_("MB_HamimelonFoodsCooldown", MB_HamimelonFoodsCooldown);
			nbt.m_128347_("MB_HawthornCooldown", MB_HawthornCooldown);
			nbt.m_128347_("MB_HawthornFoodsCooldown", MB_HawthornFoodsCooldown);
			nbt.m_128347_("MB_KiwifruitCooldown", MB_KiwifruitCooldown);
			nbt.m_128347_("MB_KiwifruitFoodsCooldown", MB_KiwifruitFoodsCooldown);
			nbt.m_128347_("MB_LemonCooldown", MB_LemonCooldown);
			nbt.m_128347_("MB_LemonFoodsCooldown", MB_LemonFoodsCooldown);
			nbt.m_128347_("MB_MangoCooldown", MB_MangoCooldown);
			nbt.m_128347_("MB_MangoFoodsCooldown", MB_MangoFoodsCooldown);
			nbt.m_128347_("MB_OliveFruitCooldown", MB_OliveFruitCooldown);
			nbt.m_128347_("MB_OliveFruitFoodsCooldown", MB_OliveFruitFoodsCooldown);
			nbt.m_128347_("MB_OrangeCooldown", MB_OrangeCooldown);
			nbt.m_128347_("MB_OrangeFoodsCooldown", MB_OrangeFoodsCooldown);
			nbt.m_128347_("MB_PeachCooldown", MB_PeachCooldown);
			nbt.m_128347_("MB_PeachFoodsCooldown", MB_PeachFoodsCooldown);
			nbt.m_128347_("MB_PearCooldown", MB_PearCooldown);
			nbt.m_128347_("MB_PearFoodsCooldown", MB_PearFoodsCooldown);
			nbt.m_128347_("MB_PineappleCooldown", MB_PineappleCooldown);
			nbt.m_128347_("MB_PineappleFoodsCooldown", MB_PineappleFoodsCooldown);
			nbt.m_128347_("MB_PomegranateCooldown", MB_PomegranateCooldown);
			nbt.m_128347_("MB_PomegranateFoodsCooldown", MB_PomegranateFoodsCooldown);
			nbt.m_128347_("MB_StarfruitCooldown", MB_StarfruitCooldown);
			nbt.m_128347_("MB_StarfruitFoodsCooldown", MB_StarfruitFoodsCooldown);
			nbt.m_128347_("MB_StrawberryCooldown", MB_StrawberryCooldown);
			nbt.m_128347_("MB_StrawberryFoodsCooldown", MB_StrawberryFoodsCooldown);
			nbt.m_128347_("MB_SweetBerriesCooldown", MB_SweetBerriesCooldown);
			nbt.m_128347_("MB_SweetBerriesFoodsCooldown", MB_SweetBerriesFoodsCooldown);
			nbt.m_128347_("MB_WatermelonCooldown", MB_WatermelonCooldown);
			nbt.m_128347_("MB_WatermelonFoodsCooldown", MB_WatermelonFoodsCooldown);
			nbt.m_128347_("MB_YuzumeloCooldown", MB_YuzumeloCooldown);
			nbt.m_128347_("MB_YuzumeloFoodsCooldown", MB_YuzumeloFoodsCooldown);
			nbt.m_128347_("niflheim_freezing", niflheim_freezing);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, as writeNBT and the message encoder produce; any
			// other tag type makes this cast throw ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			// Every field is overwritten from its key. Order does not matter in a compound tag,
			// but the key strings must match writeNBT exactly.
			BerryBloodHeal = nbt.m_128459_("BerryBloodHeal");
			MB_AppleCooldown = nbt.m_128459_("MB_AppleCooldown");
			MB_AppleFoodsCooldown = nbt.m_128459_("MB_AppleFoodsCooldown");
			MB_AvocadoCooldown = nbt.m_128459_("MB_AvocadoCooldown");
			MB_AvocadoFoodsCooldown = nbt.m_128459_("MB_AvocadoFoodsCooldown");
			MB_BananaCooldown = nbt.m_128459_("MB_BananaCooldown");
			MB_BananaFoodsCooldown = nbt.m_128459_("MB_BananaFoodsCooldown");
			MB_CherriesCooldown = nbt.m_128459_("MB_CherriesCooldown");
			MB_CherriesFoodsCooldown = nbt.m_128459_("MB_CherriesFoodsCooldown");
			MB_CherryBlossomsFoodsCooldown = nbt.m_128459_("MB_CherryBlossomsFoodsCooldown");
			MB_ChorusFruitFoodsCooldown = nbt.m_128459_("MB_ChorusFruitFoodsCooldown");
			MB_CranberryCooldown = nbt.m_128459_("MB_CranberryCooldown");
			MB_CranberryFoodsCooldown = nbt.m_128459_("MB_CranberryFoodsCooldown");
			MB_DurianCooldown = nbt.m_128459_("MB_DurianCooldown");
			MB_DurianFoodsCooldown = nbt.m_128459_("MB_DurianFoodsCooldown");
			MB_FigCooldown = nbt.m_128459_("MB_FigCooldown");
			MB_FigFoodsCooldown = nbt.m_128459_("MB_FigFoodsCooldown");
			MB_GlowBerriesCooldown = nbt.m_128459_("MB_GlowBerriesCooldown");
			MB_GrapeCooldown = nbt.m_128459_("MB_GrapeCooldown");
			MB_GrapeFoodsCooldown = nbt.m_128459_("MB_GrapeFoodsCooldown");
			MB_HamimelonCooldown = nbt.m_128459_("MB_HamimelonCooldown");
			MB_HamimelonFoodsCooldown = nbt.m_128459_("MB_HamimelonFoodsCooldown");
			MB_HawthornCooldown = nbt.m_128459_("MB_HawthornCooldown");
			MB_HawthornFoodsCooldown = nbt.m_128459_("MB_HawthornFoodsCooldown");
			MB_KiwifruitCooldown = nbt.m_128459_("MB_KiwifruitCooldown");
			MB_KiwifruitFoodsCooldown = nbt.m_128459_("MB_KiwifruitFoodsCooldown");
			MB_LemonCooldown = nbt.m_128459_("MB_LemonCooldown");
			MB_LemonFoodsCooldown = nbt.m_128459_("MB_LemonFoodsCooldown");
			MB_MangoCooldown = nbt.m_128459_("MB_MangoCooldown");
			MB_MangoFoodsCooldown = nbt.m_128459_("MB_MangoFoodsCooldown");
			MB_OliveFruitCooldown = nbt.m_128459_("MB_OliveFruitCooldown");
			MB_OliveFruitFoodsCooldown = nbt.m_128459_("MB_OliveFruitFoodsCooldown");
			MB_OrangeCooldown = nbt.m_128459_("MB_OrangeCooldown");
			MB_OrangeFoodsCooldown = nbt.m_128459_("MB_OrangeFoodsCooldown");
			MB_PeachCooldown = nbt.m_128459_("MB_PeachCooldown");
			MB_PeachFoodsCooldown = nbt.m_128459_("MB_PeachFoodsCooldown");
			MB_PearCooldown = nbt.m_128459_("MB_PearCooldown");
			MB_PearFoodsCooldown = nbt.m_128459_("MB_PearFoodsCooldown");
			MB_PineappleCooldown = nbt.m_128459_("MB_PineappleCooldown");
			MB_PineappleFoodsCooldown = nbt.m_128459_("MB_PineappleFoodsCooldown");
			MB_PomegranateCooldown = nbt.m_128459_("MB_PomegranateCooldown");
			MB_PomegranateFoodsCooldown = nbt.m_128459_("MB_PomegranateFoodsCooldown");
			MB_StarfruitCooldown = nbt.m_128459_("MB_StarfruitCooldown");
			MB_StarfruitFoodsCooldown = nbt.m_128459_("MB_StarfruitFoodsCooldown");
			MB_StrawberryCooldown = nbt.m_128459_("MB_StrawberryCooldown");
			MB_StrawberryFoodsCooldown = nbt.m_128459_("MB_StrawberryFoodsCooldown");
			MB_SweetBerriesCooldown = nbt.m_128459_("MB_SweetBerriesCooldown");
			MB_SweetBerriesFoodsCooldown = nbt.m_128459_("MB_SweetBerriesFoodsCooldown");
			MB_WatermelonCooldown = nbt.m_128459_("MB_WatermelonCooldown");
			MB_WatermelonFoodsCooldown = nbt.m_128459_("MB_WatermelonFoodsCooldown");
			MB_YuzumeloCooldown = nbt.m_128459_("MB_YuzumeloCooldown");
			MB_YuzumeloFoodsCooldown = nbt.m_128459_("MB_YuzumeloFoodsCooldown");
			niflheim_freezing = nbt.m_128459_("niflheim_freezing");
		}
	}

	/**
	 * Carries a whole PlayerVariables record, with one constructor for each direction.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * Holds either the sender's record or a fresh one built from the received bytes.
		 */
		private final PlayerVariables data;

		/**
		 * Decoding side: fills a fresh PlayerVariables from the tag read off the buffer, so the
		 * received values never alias an object already on the receiving side.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Sending side: keeps the given record by reference and makes no copy here; buffer
		 * serialises it through writeNBT.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: writes the record as one compound tag, the same form the decoding constructor
		 * reads back.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Runs when the packet arrives. The copying is queued with enqueueWork so that it happens
		 * on the main game thread instead of the network thread.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The player is looked up when the queued task runs; if it is null, the whole
				// message is dropped without retry.
				Player player = Minecraft.m_91087_().f_91074_;
				if (player != null) {
					// If the player lacks the capability, orElse supplies a throwaway record, so
					// the copies below land nowhere and the message has no effect.
					PlayerVariables variables = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Values are copied one by one into the existing instance instead of replacing
					// it, so the provider's object stays the one its LazyOptional hands out. Every
					// PlayerVariables field needs a line here to reach the client.
					variables.BerryBloodHeal = message.data.BerryBloodHeal;
					// For example, if the server's MB_AppleCooldown is 120 when
					// syncPlayerVariables runs, the tag carries 120 and this line sets the
					// client's field to 120, whatever it held before.
					variables.MB_AppleCooldown = message.data.MB_AppleCooldown;
					variables.MB_AppleFoodsCooldown = message.data.MB_AppleFoodsCooldown;
					variables.MB_AvocadoCooldown = message.data.MB_AvocadoCooldown;
					variables.MB_AvocadoFoodsCooldown = message.data.MB_AvocadoFoodsCooldown;
					variables.MB_BananaCooldown = message.data.MB_BananaCooldown;
					variables.MB_BananaFoodsCooldown = message.data.MB_BananaFoodsCooldown;
					variables.MB_CherriesCooldown = message.data.MB_CherriesCooldown;
					variables.MB_CherriesFoodsCooldown = message.data.MB_CherriesFoodsCooldown;
					variables.MB_CherryBlossomsFoodsCooldown = message.data.MB_CherryBlossomsFoodsCooldown;
					variables.MB_ChorusFruitFoodsCooldown = message.data.MB_ChorusFruitFoodsCooldown;
					variables.MB_CranberryCooldown = message.data.MB_CranberryCooldown;
					variables.MB_CranberryFoodsCooldown = message.data.MB_CranberryFoodsCooldown;
					variables.MB_DurianCooldown = message.data.MB_DurianCooldown;
					variables.MB_DurianFoodsCooldown = message.data.MB_DurianFoodsCooldown;
					variables.MB_FigCooldown = message.data.MB_FigCooldown;
					variables.MB_FigFoodsCooldown = message.data.MB_FigFoodsCooldown;
					variables.MB_GlowBerriesCooldown = message.data.MB_GlowBerriesCooldown;
					variables.MB_GrapeCooldown = message.data.MB_GrapeCooldown;
					variables.MB_GrapeFoodsCooldown = message.data.MB_GrapeFoodsCooldown;
					variables.MB_HamimelonCooldown = message.data.MB_HamimelonCooldown;
					variables.MB_HamimelonFoodsCooldown = message.data.MB_HamimelonFoodsCooldown;
					variables.MB_HawthornCooldown = message.data.MB_HawthornCooldown;
					variables.MB_HawthornFoodsCooldown = message.data.MB_HawthornFoodsCooldown;
					variables.MB_KiwifruitCooldown = message.data.MB_KiwifruitCooldown;
					variables.MB_KiwifruitFoodsCooldown = message.data.MB_KiwifruitFoodsCooldown;
					variables.MB_LemonCooldown = message.data.MB_LemonCooldown;
					variables.MB_LemonFoodsCooldown = message.data.MB_LemonFoodsCooldown;
					variables.MB_MangoCooldown = message.data.MB_MangoCooldown;
					variables.MB_MangoFoodsCooldown = message.data.MB_MangoFoodsCooldown;
					variables.MB_OliveFruitCooldown = message.data.MB_OliveFruitCooldown;
					variables.MB_OliveFruitFoodsCooldown = message.data.MB_OliveFruitFoodsCooldown;
					variables.MB_OrangeCooldown = message.data.MB_OrangeCooldown;
					variables.MB_OrangeFoodsCooldown = message.data.MB_OrangeFoodsCooldown;
					variables.MB_PeachCooldown = message.data.MB_PeachCooldown;
					variables.MB_PeachFoodsCooldown = message.data.MB_PeachFoodsCooldown;
					variables.MB_PearCooldown = message.data.MB_PearCooldown;
					variables.MB_PearFoodsCooldown = message.data.MB_PearFoodsCooldown;
					variables.MB_PineappleCooldown = message.data.MB_PineappleCooldown;
					variables.MB_PineappleFoodsCooldown = message.data.MB_PineappleFoodsCooldown;
					variables.MB_PomegranateCooldown = message.data.MB_PomegranateCooldown;
					variables.MB_PomegranateFoodsCooldown = message.data.MB_PomegranateFoodsCooldown;
					variables.MB_StarfruitCooldown = message.data.MB_StarfruitCooldown;
					variables.MB_StarfruitFoodsCooldown = message.data.MB_StarfruitFoodsCooldown;
					variables.MB_StrawberryCooldown = message.data.MB_StrawberryCooldown;
					variables.MB_StrawberryFoodsCooldown = message.data.MB_StrawberryFoodsCooldown;
					variables.MB_SweetBerriesCooldown = message.data.MB_SweetBerriesCooldown;
					variables.MB_SweetBerriesFoodsCooldown = message.data.MB_SweetBerriesFoodsCooldown;
					variables.MB_WatermelonCooldown = message.data.MB_WatermelonCooldown;
					variables.MB_WatermelonFoodsCooldown = message.data.MB_WatermelonFoodsCooldown;
					variables.MB_YuzumeloCooldown = message.data.MB_YuzumeloCooldown;
					variables.MB_YuzumeloFoodsCooldown = message.data.MB_YuzumeloFoodsCooldown;
					variables.niflheim_freezing = message.data.niflheim_freezing;
				}
			});
			// Marked as handled at once, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
