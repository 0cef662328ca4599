/*
 * Checks the base shared by all fruit effects with a host loaded over a temporary directory: the
 * config file and its enable flag, FruitEffectTimeAddProcedure, the cooldown countdown, NBT save
 * and load of the player variables, and the sync to the client player. Each test loads its own
 * host; the config tests load twice, first to write the default file and then to read the edited
 * one.
 */
package net.mcreator.manors_bounty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.mcreator.manors_bounty.procedures.FruitEffectTimeAddProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.Host;

class FruitEffectBaseTest {
	@TempDir
	Path dir;

	private Host load() {
		return Host.load(dir, new PrintStream(new ByteArrayOutputStream()));
	}

	private static ManorsBountyModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void theEnableFlagEditedInTheFileStopsEveryFoodEffect() throws Exception {
		load();
		Path file = dir.resolve("manors_bounty_fruits_effect_config.toml");
		// A plain text replace, so it only changes the file while the default line reads exactly
		// doFruitEffect = true.
		Files.writeString(file, Files.readString(file).replace("doFruitEffect = true", "doFruitEffect = false"));
		Host host = load();
		host.command("give manors_bounty:baked_apple");
		host.command("eat");
		assertFalse(host.player.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()));
		assertEquals(0, vars(host.player).MB_AppleFoodsCooldown);
	}

	@Test
	void aValueEditedInTheConfigFileIsTheOneTheProceduresUse() throws Exception {
		load();
		Path file = dir.resolve("manors_bounty_fruits_effect_config.toml");
		// Config values are seconds and the game works in ticks: 30 s × 20 = 600 ticks of
		// rosa_hedge and 7 s × 20 = 140 ticks of cooldown.
		Files.writeString(file, Files.readString(file).replace("cTypeFoodsNewTime = 480.0", "cTypeFoodsNewTime = 30.0").replace("cTypeFoodsCooldown = 480.0", "cTypeFoodsCooldown = 7.0"));
		Host host = load();
		host.command("give manors_bounty:baked_apple");
		host.command("eat");
		assertEquals(600, host.player.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_());
		assertEquals(140, vars(host.player).MB_AppleFoodsCooldown);
	}

	@Test
	void timeAddLengthensOnlyTheModsEffectsAndKeepsTheirLevel() {
		Host host = load();
		// An anonymous effect with no key under the mod id, so the time-add procedure must leave
		// its 100 ticks alone.
		MobEffect vanilla = new MobEffect(MobEffectCategory.BENEFICIAL, 0) {
		};
		host.player.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), 101, 2));
		host.player.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), 200, 0));
		host.player.m_7292_(new MobEffectInstance(vanilla, 100, 0));
		// Factor 1.3: 101 becomes floor(131.3) = 131 with level 2 kept, 200 becomes 260, and the
		// foreign effect stays at 100.
		FruitEffectTimeAddProcedure.execute(host.player, 1.3);
		assertEquals(131, host.player.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_());
		assertEquals(2, host.player.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_());
		assertEquals(260, host.player.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_());
		assertEquals(100, host.player.m_21124_(vanilla).m_19557_());
		// A null entity and a non-living item entity must both return without throwing.
		FruitEffectTimeAddProcedure.execute(null, 2);
		FruitEffectTimeAddProcedure.execute(new ItemEntity(host.level, 0, 0, 0, ItemStack.f_41583_), 2);
	}

	@Test
	void aCooldownCountsDownOncePerTickAndStopsAtZero() {
		Host host = load();
		// Both fields count down together: after 41 ticks the grape cooldown of 40 sits at 0, not
		// -1, while the peach foods one reads 100 - 41 = 59.
		vars(host.player).MB_GrapeCooldown = 40;
		vars(host.player).MB_PeachFoodsCooldown = 100;
		host.tick(39);
		assertEquals(1, vars(host.player).MB_GrapeCooldown);
		host.tick(2);
		assertEquals(0, vars(host.player).MB_GrapeCooldown);
		assertEquals(59, vars(host.player).MB_PeachFoodsCooldown);
	}

	@Test
	void theVariablesSurviveTheirNbtWriteAndRead() {
		Host host = load();
		vars(host.player).MB_OliveFruitFoodsCooldown = 1234;
		vars(host.player).niflheim_freezing = 5000;
		// Round trip through a CompoundTag with m_20240_ and m_20258_ into a new ServerPlayer, so
		// the values must come from the saved tag.
		CompoundTag saved = host.player.m_20240_(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer(host.level);
		loaded.m_20258_(saved);
		assertEquals(1234, vars(loaded).MB_OliveFruitFoodsCooldown);
		assertEquals(5000, vars(loaded).niflheim_freezing);
	}

	@Test
	void aChangeIsSyncedToTheClientPlayersVariables() {
		Host host = load();
		ServerPlayer client = new ServerPlayer(host.level);
		// The new player is stored in Minecraft.m_91087_().f_91074_; after eating, its capability
		// holds 9600, the default C-type foods cooldown, so the value must have arrived through
		// the sync.
		Minecraft.m_91087_().f_91074_ = client;
		host.command("give manors_bounty:baked_apple");
		host.command("eat");
		assertEquals(9600, vars(client).MB_AppleFoodsCooldown);
		// A non-player entity carries no player-variable capability, so the lookup yields null.
		assertNull(new ItemEntity(host.level, 0, 0, 0, ItemStack.f_41583_).getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null));
	}
}
