/*
 * Does nothing: execute has an empty body and returns at once.
 */
package net.mcreator.manors_bounty.procedures;

public class CranberryBushBonemealCheckProcedure {
	public static void execute() {
	}
}
