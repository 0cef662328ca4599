/*
 * Drives the two effects that carry their own behaviour through a host loaded over a temporary
 * directory with its output discarded, checking the timing of berry blood's heal and hypothermia's
 * one-off attribute cut and periodic damage.
 */
package net.mcreator.manors_bounty;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.host.Host;

class EffectProceduresTest {
	@TempDir
	Path dir;

	@Test
	void berryBloodHealsOnEveryTwentyFirstTick() {
		Host host = Host.load(dir, new PrintStream(new ByteArrayOutputStream()));
		host.player.m_21153_(10);
		host.command("effect manors_bounty:berry_blood 30 1");
		// m_21223_ stays at 10 for twenty ticks and reads 15 on the twenty-first; the next 21
		// ticks repeat the pattern, ending at 20.
		host.tick(20);
		assertEquals(10, host.player.m_21223_());
		host.tick(1);
		// AMOUNT_1 × (level + 1) + AMOUNT_2 × max health = 2 × 2 + 0.05 × 20
		assertEquals(15, host.player.m_21223_(), 1e-4);
		host.tick(20);
		assertEquals(15, host.player.m_21223_(), 1e-4);
		host.tick(1);
		assertEquals(20, host.player.m_21223_(), 1e-4);
	}

	@Test
	void hypothermiaCutsAttributesOnceAndHurtsEveryFortyTicksCappedAtTwelve() {
		Host host = Host.load(dir, new PrintStream(new ByteArrayOutputStream()));
		host.player.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).niflheim_freezing = 100000;
		host.command("effect manors_bounty:hypothermia 30 0");
		assertEquals(0.085, host.player.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
		assertEquals(0.9, host.player.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22135_(), 1e-9);
		assertEquals(0.8, host.player.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
		// Re-applying at amplifier 2 leaves the first m_22135_ value at 0.085, so the cut neither
		// stacks nor grows with level.
		host.command("effect manors_bounty:hypothermia 30 2");
		assertEquals(0.085, host.player.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
		host.tick(39);
		assertEquals(20, host.player.m_21223_());
		// m_21223_ holds at 20 for 39 ticks and falls by 12 to 8 on the 40th, the cap the test
		// name gives, with m_146888_ at 80 afterwards.
		host.tick(1);
		assertEquals(8, host.player.m_21223_());
		assertEquals(80, host.player.m_146888_());
	}
}
