// Stand-in for Minecraft's Screen: shift is a flag that the host sets.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean shiftDown;

	/**
	 * Real one polls the keyboard; this returns a flag.
	 */
	public static boolean m_96638_() {
		return shiftDown;
	}
}
