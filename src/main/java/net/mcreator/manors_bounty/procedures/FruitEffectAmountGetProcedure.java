/*
 * Reads the seven fruit-effect config values and multiplies each by 20 to express it in ticks,
 * keeping every result in a local variable of this method.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;

public class FruitEffectAmountGetProcedure {
	public static void execute() {
		double rough_fruit_cd_time = 0;
		double raw_fruit_cd_time = 0;
		double b_type_add_time = 0;
		double c_type_new_time = 0;
		double refined_fruit_cd_time = 0;
		double b_type_new_time = 0;
		double b_type_max_time = 0;
		// For example, an A-type cooldown of 15 gives 300.
		raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
		rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
		refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
		b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
		b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
		b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
		c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
	}
}
