/*
 * Reads the config switch anew on every call; the tests show false stops every food effect.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;

public class DoFruitEffectEnableCheckProcedure {
	public static boolean execute() {
		return FruitsEffectConfigConfiguration.DO_FRUIT_EFFECT.get();
	}
}
