// Stand-in for Minecraft's SoundEvent: sounds play nowhere.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	/**
	 * Location discarded; the real one keeps it.
	 */
	public SoundEvent(ResourceLocation location) {
	}
}
