// The host that stands in for Forge and the game: loads the @Mod class as Forge does, then plays one server level and one player by typed commands.
package net.minecraftforge.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private static Object modInstance;
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = new ServerLevel(server);
	public final ServerPlayer player;
	private final PrintStream out;

	private Host(PrintStream out) {
		this.out = out;
		this.player = new ServerPlayer(level);
		server.m_6846_().players.add(player);
		// The client's player is the very server player here; in the game the client holds a
		// separate LocalPlayer.
		Minecraft.m_91087_().f_91074_ = player;
		Screen.shiftDown = false;
	}

	public static void main(String[] args) throws IOException {
		Host host = load(Paths.get("config"), System.out);
		System.out.println("Loaded " + modInstance.getClass().getAnnotation(Mod.class).value() + ". Type a command, one a line (help lists them).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			host.command(line);
	}

	/** Loads the mod as Forge does (once per process), reads its configs from configDir (writing defaults where missing), and starts a new level and player. */
	public static synchronized Host load(Path configDir, PrintStream out) {
		if (modInstance == null)
			modInstance = constructMod();
		for (ModConfig config : ModLoadingContext.get().configs) {
			try {
				Files.createDirectories(configDir);
				CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.fileName())).preserveInsertionOrder().sync().build();
				file.load();
				if (config.spec().setConfig(file))
					file.save();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return new Host(out);
	}

	private static Object constructMod() {
		List<Class<?>> classes = scanClasses();
		// Only the first @Mod class found is constructed; Forge constructs every mod on the
		// classpath.
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class on the classpath"));
		Object instance;
		try {
			instance = modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass, e);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Every annotated class is registered whatever its dist or modid; Forge skips classes
			// meant for the other side or another mod.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these four registries get a RegisterEvent here; Forge posts one for each registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		return instance;
	}

	/** Every class in the classpath's folders outside Minecraft's and Forge's own packages, loaded without running their static code. */
	private static List<Class<?>> scanClasses() {
		List<Class<?>> classes = new ArrayList<>();
		try {
			for (URL url : Collections.list(Host.class.getClassLoader().getResources(""))) {
				// Jar roots are skipped, so only classes in folders are scanned; Forge scans mod
				// jars as well.
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
						if (name.startsWith("net.minecraft.") || name.startsWith("net.minecraftforge.") || name.endsWith("package-info"))
							continue;
						classes.add(Class.forName(name, false, Host.class.getClassLoader()));
					}
				}
			}
		} catch (IOException | ClassNotFoundException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}

	/** Runs one command line, printing what it changed. */
	public void command(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
				case "" -> {
				}
				case "give" -> give(a);
				case "eat" -> eat();
				case "effect" -> effect(a);
				case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				case "tooltip" -> tooltip(a);
				case "setblock" -> setblock(a);
				case "block" -> out.println(level.m_8055_(pos(a)));
				case "bonemeal" -> bonemeal(a);
				case "randomtick" -> randomtick(a);
				case "use" -> use(a);
				case "sneak" -> {
					player.m_20260_(a[1].equals("on"));
					out.println("Sneaking: " + player.m_6144_());
				}
				case "status" -> status();
				case "world" -> world();
				case "help" -> out.println("Commands: give <item> [count], eat, effect <effect> <seconds> [amplifier], tick [n], tooltip <item> [shift], "
						+ "setblock <x> <y> <z> <block> [property=value], block <x> <y> <z>, bonemeal <x> <y> <z>, randomtick <x> <y> <z>, use <x> <y> <z>, sneak on|off, status, world");
				default -> out.println("Unknown command: " + a[0]);
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			out.println("Incomplete or wrong arguments for " + a[0] + " (help lists the commands)");
		}
	}

	private <V> Optional<V> lookup(IForgeRegistry<V> registry, String id, String what) {
		ResourceLocation key = new ResourceLocation(id);
		if (!registry.containsKey(key))
			out.println("Unknown " + what + ": " + id);
		return Optional.ofNullable(registry.getValue(key));
	}

	private void give(String[] a) {
		lookup(ForgeRegistries.ITEMS, a[1], "item").ifPresent(item -> {
			// The stack replaces whatever the main hand held; the game's give command adds it to
			// the inventory instead.
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			out.println("Holding " + player.m_21205_());
		});
	}

	private void eat() {
		ItemStack held = player.m_21205_();
		if (!held.m_41720_().m_41472_()) {
			out.println("Nothing edible in hand");
			return;
		}
		ItemStack before = held.m_41777_();
		// Eating finishes at once; the game uses the item over several ticks and posts Start and
		// Tick events before Finish.
		ItemStack result = held.m_41720_().m_5922_(held, level, player);
		LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(player, before, 0, result);
		MinecraftForge.EVENT_BUS.post(event);
		player.m_21008_(InteractionHand.MAIN_HAND, event.getResultStack());
		out.println("Ate " + ForgeRegistries.ITEMS.getKey(before.m_41720_()) + ", holding " + player.m_21205_());
	}

	private void effect(String[] a) {
		int seconds = Integer.parseInt(a[2]);
		int amplifier = a.length > 3 ? Integer.parseInt(a[3]) : 0;
		lookup(ForgeRegistries.MOB_EFFECTS, a[1], "effect").ifPresent(effect -> out.println(
				player.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier, false, true)) ? "Applied " + a[1] : "The effect could not be applied"));
	}

	public void tick(int n) {
		// Only the player is ticked; the level, its blocks and other entities do not advance.
		for (int i = 0; i < n; i++)
			player.m_8119_();
		out.println("Ticked " + n);
	}

	private void tooltip(String[] a) {
		lookup(ForgeRegistries.ITEMS, a[1], "item").ifPresent(item -> {
			List<Component> lines = new ArrayList<>();
			Screen.shiftDown = a.length > 2 && a[2].equals("shift");
			try {
				MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), player, lines));
			} finally {
				Screen.shiftDown = false;
			}
			out.println("Tooltip of " + a[1] + ": " + lines.size() + " line(s)");
			lines.forEach(c -> out.println("  " + c.getString()));
		});
	}

	private BlockPos pos(String[] a) {
		return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void setblock(String[] a) {
		BlockPos pos = pos(a);
		Optional<Block> block = lookup(ForgeRegistries.BLOCKS, a[4], "block");
		if (block.isEmpty())
			return;
		BlockState state = block.get().m_49966_();
		for (int i = 5; i < a.length; i++) {
			String[] kv = a[i].split("=", 2);
			Property property = block.get().m_49965_().m_61081_(kv[0]);
			Optional<Comparable> value = property == null || kv.length < 2 ? Optional.empty() : property.m_6215_(kv[1]);
			if (value.isEmpty()) {
				out.println("Unknown property or value: " + a[i]);
				return;
			}
			state = state.m_61124_(property, value.get());
		}
		level.m_7731_(pos, state, 3);
		out.println("Set " + pos + " to " + level.m_8055_(pos));
	}

	private void bonemeal(String[] a) {
		BlockPos pos = pos(a);
		BlockState state = level.m_8055_(pos);
		// No bone meal item is needed or used up; the game's bone meal shrinks the held stack.
		if (state.m_60734_() instanceof BonemealableBlock target && target.m_7370_(level, pos, state, false)) {
			if (target.m_214167_(level, level.m_213780_(), pos, state))
				target.m_214148_(level, level.m_213780_(), pos, state);
			out.println("Bone meal used; " + pos + " is now " + level.m_8055_(pos));
		} else {
			out.println("Bone meal has no use on " + state);
		}
	}

	private void randomtick(String[] a) {
		BlockPos pos = pos(a);
		BlockState state = level.m_8055_(pos);
		// One random tick at exactly this position; the game picks random-tick positions at
		// random.
		if (state.m_60734_().m_6724_(state))
			state.m_60734_().m_213898_(state, level, pos, level.m_213780_());
		out.println(pos + " is now " + level.m_8055_(pos));
	}

	private void use(String[] a) {
		BlockPos pos = pos(a);
		BlockState state = level.m_8055_(pos);
		Object result = "PASS (sneaking with an item in hand)";
		// Only the main hand is checked; the game also skips the block when just the off hand
		// holds an item, and tries the held item after a PASS.
		if (!(player.m_6144_() && !player.m_21205_().m_41619_()))
			result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
		out.println("Used " + state + ": " + result + "; " + pos + " is now " + level.m_8055_(pos));
	}

	private void status() {
		out.println("Health: " + player.m_21223_() + "/" + player.m_21233_() + ", frozen ticks: " + player.m_146888_());
		for (MobEffectInstance e : player.m_21220_())
			out.println("Effect " + ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()) + " level " + (e.m_19564_() + 1) + ", " + e.m_19557_() / 20 + " s left");
		for (Map.Entry<Attribute, AttributeInstance> e : player.m_21204_().all().entrySet()) {
			StringBuilder line = new StringBuilder("Attribute " + e.getKey().m_22087_() + " = " + e.getValue().m_22135_());
			for (AttributeModifier m : e.getValue().m_22122_())
				line.append(" [").append(m).append(' ').append(m.m_22217_()).append(' ').append(m.m_22218_()).append(']');
			out.println(line);
		}
		CompoundTag saved = player.m_20240_(new CompoundTag());
		out.println("Capabilities: " + saved.m_128469_("ForgeCaps"));
		out.println("Persistent data: " + player.getPersistentData());
	}

	private void world() {
		level.placedFeatures.forEach(f -> out.println("Feature " + f.id() + " placed at " + f.pos()));
		for (Entity e : level.entities)
			if (e instanceof ItemEntity item)
				out.println("Item entity " + item.m_32055_() + " at " + item.m_20185_() + " " + item.m_20186_() + " " + item.m_20189_());
		out.println(level.placedFeatures.size() + " feature(s), " + level.entities.size() + " entit(ies)");
	}
}
