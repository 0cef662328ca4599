/*
 * Defines an execute method that takes no arguments and does nothing.
 */
package net.mcreator.manors_bounty.procedures;

public class BlueberryBushBonemealCheckProcedure {
	public static void execute() {
	}
}
