/*
 * Checks that loading the host constructs the mod: its items, blocks and effects appear in the
 * Forge registries, its fruit-effect config file is written to the given folder, and its tooltip
 * listener answers a posted event. A second test shows that each bad command or id prints one
 * error line and later commands still run.
 */
package net.mcreator.manors_bounty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.host.Host;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@TempDir
	Path dir;

	@Test
	void loadingConstructsTheModFillsItsRegistersAndWiresItsSubscribers() throws Exception {
		// Output is thrown away; this test checks registries, files and tooltip lines, not printed
		// text.
		Host host = Host.load(dir, new PrintStream(new ByteArrayOutputStream()));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("manors_bounty:baked_apple")));
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("manors_bounty:wood_mushroom_3")));
		assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation("manors_bounty:hypothermia")));
		// The config file lands in the folder handed to Host.load, not in a fixed location.
		assertTrue(Files.exists(dir.resolve("manors_bounty_fruits_effect_config.toml")));
		List<Component> lines = new ArrayList<>();
		// Posted directly with the host's player; shift was never set, so only the hint line is
		// expected.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ManorsBountyModItems.AVOCADO_SLICE.get()), host.player, lines));
		assertFalse(Screen.m_96638_());
		assertEquals(List.of("Hold Shift for details"), lines.stream().map(Component::getString).toList());
	}

	@Test
	void anUnknownCommandOrIdPrintsOneLineAndTheHostGoesOn() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Host host = Host.load(dir, new PrintStream(out, true));
		// Each of the three bad inputs prints exactly one line, and the final give still succeeds,
		// so the host kept running after the errors.
		host.command("jump");
		host.command("give manors_bounty:no_such_item");
		host.command("effect manors_bounty:no_such_effect 10");
		host.command("give manors_bounty:apple_slice 3");
		assertEquals(List.of("Unknown command: jump", "Unknown item: manors_bounty:no_such_item", "Unknown effect: manors_bounty:no_such_effect",
				"Holding 3 manors_bounty:apple_slice"), out.toString().lines().toList());
	}
}
