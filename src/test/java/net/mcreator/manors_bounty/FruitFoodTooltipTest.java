/*
 * Drives the mod's fruit-food tooltips through the host's text commands and checks the lines it
 * prints. Before each test a fresh host is loaded into a temporary config folder. The tooltip
 * helper sends one "tooltip" command, checks the header against the indented lines that follow,
 * and returns the bare text. The tests cover one item per tips procedure with shift held, the hint
 * without shift, a running cooldown, an untagged item, a null player and the switch that turns
 * fruit effects off.
 */
package net.mcreator.manors_bounty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.host.Host;

/** The fruit-food tooltip lines added by the 15 …EffectTipsProcedure listeners. */
class FruitFoodTooltipTest {
	/**
	 * JUnit gives each test a new empty folder, so a config the host writes in one test is never
	 * seen by the next.
	 */
	@TempDir
	Path configDir;
	/**
	 * Holds everything the host prints; tooltip() resets it before each command so only that
	 * command's lines are parsed.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Host host;

	@BeforeEach
	void loadHost() {
		// Autoflush is on and the charset is UTF-8, matching the UTF-8 decode in tooltip().
		host = Host.load(configDir, new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	/** The tooltip lines the host printed for one item (header checked, indent stripped). */
	private List<String> tooltip(String id, boolean shift) {
		output.reset();
		host.command("tooltip " + id + (shift ? " shift" : ""));
		List<String> printed = Arrays.asList(output.toString(StandardCharsets.UTF_8).split("\\R"));
		assertTrue(printed.get(0).startsWith("Tooltip of " + id + ": "), "host output: " + printed);
		List<String> lines = new ArrayList<>();
		// Every body line starts with a two-character indent that is cut off here; a line shorter
		// than two characters would throw.
		for (String line : printed.subList(1, printed.size()))
			lines.add(line.substring(2));
		// The header's count must equal the body, e.g. "Tooltip of x: 3 line(s)" over three
		// indented lines; an empty tooltip reads "0 line(s)".
		assertEquals(printed.get(0), "Tooltip of " + id + ": " + lines.size() + " line(s)");
		return lines;
	}

	/** One row per Tips procedure: an item of its tag and a default-config number (seconds) its shift lines show. */
	@ParameterizedTest(name = "{0} shows {1}s")
	@CsvSource({
			"manors_bounty:avocado_shake, 1440", // B max time
			"manors_bounty:banana, 720", // A cooldown
			"manors_bounty:cherries_pie, 480", // block item; C new time / C cooldown
			"manors_bounty:fig_slice, 360", // floor(A * 0.5)
			"manors_bounty:grape_juice, 300", // B cooldown
			"manors_bounty:hamimelon_paleteria, 480", // C new time / C cooldown
			"manors_bounty:hawthorn_flakes, 360", // B add time
			"manors_bounty:gold_kiwifruit_slice, 684", // floor(A * 0.95)
			"manors_bounty:martini, 1080", // X cooldown
			"manors_bounty:peach_slice, 237", // floor(A * 0.33)
			"manors_bounty:pear_with_rock_sugar, 1440", // B max time
			"manors_bounty:pineapple_pies, 480", // C new time / C cooldown
			"manors_bounty:pomegranate_seed, 79", // floor(A * 0.11)
			"minecraft:melon_slice, 360", // vanilla item; floor(A * 0.5)
			"manors_bounty:yuzumelo_wedge, 237" // floor(A * 0.33)
	})
	void shiftLinesCarryTheConfigNumberAndNoPlaceholder(String id, String seconds) {
		// With A at 720 (the banana row), floor(720 × 0.95) = 684, floor(720 × 0.33) = 237 and
		// floor(720 × 0.11) = 79, which gives the kiwifruit, peach and pomegranate rows.
		List<String> lines = tooltip(id, true);
		assertTrue(lines.stream().anyMatch(l -> l.contains("(" + seconds + "s)")), id + " lacks (" + seconds + "s): " + lines);
		// A leftover %1–%3 or a raw tips./effect. key would mean a format or translation step was
		// skipped.
		for (String line : lines)
			for (String raw : List.of("%1", "%2", "%3", "tips.manors_bounty.", "effect.manors_bounty."))
				assertFalse(line.contains(raw), "unfilled '" + raw + "' in: " + line);
	}

	@Test
	void withoutShiftOnlyTheHintLine() {
		assertEquals(List.of("Hold Shift for details"), tooltip("manors_bounty:banana", false));
	}

	@Test
	void runningCooldownIsShownInSecondsOnlyForTheItemsItGoverns() {
		// The capability object is changed in place, so the next tooltip command reads the new
		// value.
		ManorsBountyModVariables.PlayerVariables vars = host.player.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// 400 ticks is expected as "Time left (20s)": 400 / 20 ticks a second = 20.
		vars.MB_PeachCooldown = 400;
		List<String> raw = tooltip("manors_bounty:peach", true);
		assertTrue(raw.contains("On cooldown") && raw.contains("Time left (20s)"), raw.toString());
		assertFalse(raw.stream().anyMatch(l -> l.startsWith("Type (A)")), raw.toString());
		// The drink reads MB_PeachFoodsCooldown, which is still 0.
		List<String> drink = tooltip("manors_bounty:bellini_base", true);
		assertTrue(drink.contains("Type (B) cooldown (300s)") && !drink.contains("On cooldown"), drink.toString());
	}

	@Test
	void itemInNoTagGetsNoLine() {
		// An item carrying none of the procedures' tags prints only the header, with "0 line(s)".
		assertEquals(List.of(), tooltip("manors_bounty:orange", true));
	}

	@Test
	void nullPlayerGetsNoLine() {
		List<Component> lines = new ArrayList<>();
		// Posted straight on the event bus rather than through the host, which is how the player
		// can be null.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ManorsBountyModItems.AVOCADO_SLICE.get()), null, lines));
		assertEquals(List.of(), lines);
	}

	@Test
	void disabledFruitEffectsGiveNoLine() {
		// The config value is shared static state, so finally restores it even if the assertion
		// fails.
		FruitsEffectConfigConfiguration.DO_FRUIT_EFFECT.set(false);
		try {
			assertEquals(List.of(), tooltip("manors_bounty:banana", true));
		} finally {
			FruitsEffectConfigConfiguration.DO_FRUIT_EFFECT.set(true);
		}
	}
}
