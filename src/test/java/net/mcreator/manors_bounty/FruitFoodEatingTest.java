/*
 * Eats fruit foods through a freshly loaded host and checks what each one does to effects and to
 * the per-player cooldown fields. The parameterised table covers each fruit procedure once; the
 * single tests cover cooldown gating, level caps, the B-type maximum, the foods that multiply
 * effect time, and foods whose gate is separate from the raw fruit's. Helpers build item ids, read
 * cooldown fields by name through reflection, and assert an effect's amplifier and remaining
 * ticks.
 */
package net.mcreator.manors_bounty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.host.Host;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Eating fruit foods through the host, with the default config (in ticks: A cooldown 14400, B
 * cooldown 6000, C cooldown 9600, X cooldown 21600, B add 7200, B max 28800, C new 9600, X value
 * 0.3). An effect given before eating lasts 60 s = 1200 ticks unless said otherwise.
 */
class FruitFoodEatingTest {
	@TempDir
	Path dir;

	private Host load() {
		return Host.load(dir, new PrintStream(new ByteArrayOutputStream()));
	}

	private static ManorsBountyModVariables.PlayerVariables vars(Host host) {
		return host.player.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Reads the field by name through reflection so one table row can name any cooldown; getDouble
	 * also widens whole-number fields, and a misspelt name throws NoSuchFieldException.
	 */
	private static double cooldown(Host host, String field) throws ReflectiveOperationException {
		return ManorsBountyModVariables.PlayerVariables.class.getField(field).getDouble(vars(host));
	}

	/**
	 * Names with a colon, such as minecraft:apple, are used as they are and bare names get the
	 * mod's namespace; each call gives one item and eats it.
	 */
	private static void eat(Host host, String item) {
		host.command("give " + (item.contains(":") ? item : "manors_bounty:" + item));
		host.command("eat");
	}

	/**
	 * Fails with the effect's registry key in the message when the player lacks it, rather than
	 * with a null pointer later on.
	 */
	private static MobEffectInstance effect(Host host, MobEffect effect) {
		MobEffectInstance instance = host.player.m_21124_(effect);
		assertNotNull(instance, "no " + ForgeRegistries.MOB_EFFECTS.getKey(effect));
		return instance;
	}

	/**
	 * Amplifier is checked before duration, each with its own message, so a failure names the
	 * value that differs.
	 */
	private static void assertEffect(Host host, MobEffect effect, int amplifier, int ticks) {
		MobEffectInstance instance = effect(host, effect);
		assertEquals(amplifier, instance.m_19564_(), "amplifier");
		assertEquals(ticks, instance.m_19557_(), "duration");
	}

	/**
	 * One row per fruit procedure: item, effect given first (60 s) and its amplifier, then the effect
	 * expected after eating, its amplifier and ticks, and the cooldown field with its ticks. Only the
	 * yuzumelo wedge rolls (33%) on every item of its procedure: it is eaten again until its cooldown
	 * starts (up to 200 times), then the full outcome is checked.
	 */
	@ParameterizedTest(name = "{0}: {1}")
	@CsvSource(delimiter = '|', textBlock = """
			Apple          | green_apple                  | rosa_hedge              | 0 | rosa_hedge              | 3 | 1200  | MB_AppleCooldown               | 14400 | 1
			Avocado        | avocado_shake                | lurking_danger          | 0 | lurking_danger          | 0 | 8400  | MB_AvocadoFoodsCooldown        | 6000  | 1
			Banana         | banana_chips                 | happy_aura              | 0 | happy_aura              | 0 | 4800  | MB_BananaFoodsCooldown         | 3000  | 1
			Cherries       | cherries                     | cherry_blossoms_weeping | 1 | cherry_blossoms_weeping | 2 | 1200  | MB_CherriesCooldown            | 14400 | 1
			CherryBlossoms | sakura_mochi                 |                         | 0 | cherry_blossoms_weeping | 0 | 9600  | MB_CherryBlossomsFoodsCooldown | 9600  | 1
			ChorusFruit    | chorus_chrome_cube           |                         | 0 | transmit                | 0 | 100   | MB_ChorusFruitFoodsCooldown    | 2400  | 1
			Cranberry      | cranberry_jelly              | bursting_berry          | 4 | bursting_berry          | 5 | 1200  | MB_CranberryFoodsCooldown      | 9600  | 1
			Durian         | half_of_musang_king_durian   | hacked_thorns           | 0 | hacked_thorns           | 1 | 1200  | MB_DurianCooldown              | 14400 | 1
			Fig            | fig                          | sea_touch               | 2 | sea_touch               | 3 | 1200  | MB_FigCooldown                 | 14400 | 1
			Grape          | raisins                      | sea_touch               | 0 | sea_touch               | 0 | 8400  | MB_GrapeFoodsCooldown          | 6000  | 1
			Hamimelon      | hamimelon_paleteria          |                         | 0 | melon_gravity           | 0 | 9600  | MB_HamimelonFoodsCooldown      | 9600  | 1
			Hawthorn       | hawthorn                     | poison_heal_medicine    | 0 | poison_heal_medicine    | 1 | 1200  | MB_HawthornCooldown            | 14400 | 1
			Kiwifruit      | kiwifruit_paleteria          |                         | 0 | kiwing_whereabouts      | 0 | 9600  | MB_KiwifruitFoodsCooldown      | 9600  | 1
			Lemon          | lime                         | rutin_lemonene          | 0 | rutin_lemonene          | 3 | 1200  | MB_LemonCooldown               | 14400 | 1
			Mango          | mango_pudding                |                         | 0 | original_evolution      | 0 | 9600  | MB_MangoFoodsCooldown          | 9600  | 1
			MultipieFruit2 | luau_paleteria               |                         | 0 | original_evolution      | 1 | 9600  | MB_PineappleFoodsCooldown      | 24000 | 1
			MultipleFruit4 | mince_pie                    |                         | 0 | rosa_hedge              | 2 | 9600  | MB_GrapeFoodsCooldown          | 24000 | 1
			OliveFruit     | black_olive_fruit            | sea_touch               | 0 | sea_touch               | 3 | 1200  | MB_OliveFruitCooldown          | 14400 | 1
			Orange         | grapefruit_juice             | rutin_lemonene          | 0 | rutin_lemonene          | 0 | 26400 | MB_OrangeFoodsCooldown         | 6000  | 1
			Peach          | peach                        | rosa_hedge              | 0 | rosa_hedge              | 1 | 1200  | MB_PeachCooldown               | 14400 | 1
			Pear           | pear_with_rock_sugar         | rosa_hedge              | 0 | rosa_hedge              | 0 | 8400  | MB_PearFoodsCooldown           | 6000  | 1
			Pineapple      | hawaiian_pizza_slice         |                         | 0 | summer_heatwave         | 0 | 9600  | MB_PineappleFoodsCooldown      | 9600  | 1
			Pomegranate    | pomegranate_juice            | gem_excavation          | 0 | gem_excavation          | 0 | 8400  | MB_PomegranateFoodsCooldown    | 6000  | 1
			Starfruit      | starfruit                    | momentary_meteor        | 0 | momentary_meteor        | 1 | 1200  | MB_StarfruitCooldown           | 14400 | 1
			Strawberry     | strawberry_donut             |                         | 0 | bursting_berry          | 0 | 9600  | MB_StrawberryFoodsCooldown     | 9600  | 1
			SweetBerries   | minecraft:sweet_berries      | bursting_berry          | 0 | bursting_berry          | 1 | 1200  | MB_SweetBerriesCooldown        | 14400 | 1
			Watermelon     | watermelon_juice             | melon_gravity           | 0 | melon_gravity           | 0 | 8400  | MB_WatermelonFoodsCooldown     | 6000  | 1
			Yuzumelo       | yuzumelo_wedge               | rutin_lemonene          | 0 | rutin_lemonene          | 1 | 1200  | MB_YuzumeloCooldown            | 4752  | 200
			""")
	void eachFruitProcedureGivesItsEffectAndSetsItsCooldown(String procedure, String item, String given, int givenAmplifier, String expected, int amplifier, int ticks,
			String field, double cooldownTicks, int maxEats) throws ReflectiveOperationException {
		// Reading the table: a raw fruit row keeps 1200 ticks, raises the level by one and sets
		// the A cooldown 14400 (fig: sea_touch 2 to 3); a B-type row adds 7200 to the 1200 already
		// there, giving 8400, and sets 6000 (raisins); a C-type row with nothing given starts the
		// effect at 9600 ticks with a 9600 cooldown (mango pudding).
		Host host = load();
		// An empty CSV cell arrives as null, so rows with no starting effect skip the command.
		if (given != null)
			host.command("effect manors_bounty:" + given + " 60 " + givenAmplifier);
		// Eats until the cooldown field turns non-zero or maxEats runs out, so most rows eat once;
		// the yuzumelo row allows 200 tries because each eat succeeds only 33% of the time, and
		// 0.67^200 is below 1e-34.
		for (int i = 0; i < maxEats && cooldown(host, field) == 0; i++)
			eat(host, item);
		assertEffect(host, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("manors_bounty", expected)), amplifier, ticks);
		// Whole table values such as 14400 convert to double exactly, so an exact comparison is
		// sound here.
		assertEquals(cooldownTicks, cooldown(host, field));
	}

	@Test
	void aFoodEatenWhileItsCooldownRunsChangesNothing() {
		Host host = load();
		// The baked apple gives rosa_hedge 9600 ticks and a 9600 cooldown; after 100 ticks both
		// read 9500, and the second eat leaves them there, so it was refused.
		eat(host, "baked_apple");
		host.tick(100);
		eat(host, "baked_apple");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 0, 9500);
		assertEquals(9500, vars(host).MB_AppleFoodsCooldown);
	}

	@Test
	void levelsStopAtTheCapOfTheFoodType() {
		// Raw apples stop at amplifier 3 and refined foods at 7: green apple takes 1 to 3, a
		// vanilla apple at 3 is refused without setting a cooldown, baked apple takes 6 to 7, and
		// at 7 it also changes nothing and costs no cooldown.
		Host raw = load();
		raw.command("effect manors_bounty:rosa_hedge 60 1");
		eat(raw, "green_apple");
		assertEffect(raw, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 3, 1200);
		Host rawAtCap = load();
		rawAtCap.command("effect manors_bounty:rosa_hedge 60 3");
		eat(rawAtCap, "minecraft:apple");
		assertEffect(rawAtCap, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 3, 1200);
		assertEquals(0, vars(rawAtCap).MB_AppleCooldown);
		Host refined = load();
		refined.command("effect manors_bounty:rosa_hedge 60 6");
		eat(refined, "baked_apple");
		assertEffect(refined, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 7, 1200);
		Host refinedAtCap = load();
		refinedAtCap.command("effect manors_bounty:rosa_hedge 60 7");
		eat(refinedAtCap, "baked_apple");
		assertEffect(refinedAtCap, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 7, 1200);
		assertEquals(0, vars(refinedAtCap).MB_AppleFoodsCooldown);
	}

	@Test
	void aBTypeFoodPastTheMaximumSetsExactlyTheMaximum() {
		Host host = load();
		// 1200 s is 24000 ticks; adding the 7200 B step gives 31200, over the 28800 maximum, so
		// the result is exactly 28800 with level 1 kept and the 6000 cooldown set.
		host.command("effect manors_bounty:rosa_hedge 1200 1");
		eat(host, "apple_juice");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 1, 28800);
		assertEquals(6000, vars(host).MB_AppleFoodsCooldown);
	}

	@Test
	void theMartiniLengthensTheModsEffectsBy1PlusXAndNeedsSeaTouch() {
		// 100 s of rosa_hedge is 2000 ticks and 2000 × (1 + 0.3) = 2600; sea_touch ends at 8400
		// and the X cooldown is 21600. Without sea_touch the martini does nothing: 2000 ticks and
		// no cooldown.
		Host host = load();
		host.command("effect manors_bounty:rosa_hedge 100 2");
		host.command("effect manors_bounty:sea_touch 60 1");
		eat(host, "martini");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 2, 2600);
		assertEffect(host, ManorsBountyModMobEffects.SEA_TOUCH.get(), 1, 8400);
		assertEquals(21600, vars(host).MB_OliveFruitFoodsCooldown);
		Host noSeaTouch = load();
		noSeaTouch.command("effect manors_bounty:rosa_hedge 100 2");
		eat(noSeaTouch, "martini");
		assertEffect(noSeaTouch, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 2, 2000);
		assertEquals(0, vars(noSeaTouch).MB_OliveFruitFoodsCooldown);
	}

	@Test
	void theSeaPearlSaladLengthensTheModsEffectsBy1PlusTwiceX() {
		Host host = load();
		// 2000 ticks × (1 + 2 × 0.3) = 2000 × 1.6 = 3200, and both the olive foods and glow
		// berries cooldowns become 54000.
		host.command("effect manors_bounty:rosa_hedge 100 0");
		eat(host, "sea_pearl_salad");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 0, 3200);
		assertEquals(54000, vars(host).MB_OliveFruitFoodsCooldown);
		assertEquals(54000, vars(host).MB_GlowBerriesCooldown);
	}

	@Test
	void aRawVanillaAppleRaisesRosaHedgeOnlyWhenItIsActive() {
		// Without rosa_hedge a vanilla apple does nothing and sets no cooldown; with it at level 0
		// the level rises to 1, the 1200 ticks stay and MB_AppleCooldown becomes 14400.
		Host host = load();
		eat(host, "minecraft:apple");
		assertFalse(host.player.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()));
		assertEquals(0, vars(host).MB_AppleCooldown);
		host.command("effect manors_bounty:rosa_hedge 60 0");
		eat(host, "minecraft:apple");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 1, 1200);
		assertEquals(14400, vars(host).MB_AppleCooldown);
	}

	@Test
	void theSeaPearlSaladIsGatedByItsOwnCooldownNotTheRawOlives() {
		Host host = load();
		// A running raw olive cooldown of 1000 doesn't block the salad; the second eat is refused
		// by the salad's own 54000 cooldown, leaving 3200 ticks and 54000 unchanged.
		vars(host).MB_OliveFruitCooldown = 1000;
		host.command("effect manors_bounty:rosa_hedge 100 0");
		eat(host, "sea_pearl_salad");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 0, 3200);
		assertEquals(54000, vars(host).MB_OliveFruitFoodsCooldown);
		eat(host, "sea_pearl_salad");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 0, 3200);
		assertEquals(54000, vars(host).MB_OliveFruitFoodsCooldown);
	}

	@Test
	void theBelliniBaseWorksWhileOnlyThePeachCooldownRuns() {
		Host host = load();
		// Only the raw peach cooldown runs, so the bellini base adds 7200 to 1200 for 8400 ticks
		// and sets the peach foods cooldown to 6000.
		vars(host).MB_PeachCooldown = 1000;
		host.command("effect manors_bounty:rosa_hedge 60 0");
		eat(host, "bellini_base");
		assertEffect(host, ManorsBountyModMobEffects.ROSA_HEDGE.get(), 0, 8400);
		assertEquals(6000, vars(host).MB_PeachFoodsCooldown);
	}

	@Test
	void chorusFruitJuiceLengthensTransmitUpToTheBMaxInTicks() {
		Host host = load();
		// 100 s of transmit is 2000 ticks; after the juice it reads 2500, and the chorus fruit
		// foods cooldown is 2400.
		host.command("effect manors_bounty:transmit 100 0");
		eat(host, "chorus_fruit_juice");
		assertEffect(host, ManorsBountyModMobEffects.TRANSMIT.get(), 0, 2500);
		assertEquals(2400, vars(host).MB_ChorusFruitFoodsCooldown);
	}
}
