/*
 * Defines a second Forge config spec with three sections: two b-type time values, one c-type time
 * value and one x-type value. Every push is closed by a pop before the next section opens, and
 * SPEC is built only after all four values are defined.
 */
package net.mcreator.manors_bounty.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class FruitFoodsEffectTimeConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> BTYPEFOODSADDTIME;
	public static final ForgeConfigSpec.ConfigValue<Double> BTYPEFOODSNEWTIME;
	public static final ForgeConfigSpec.ConfigValue<Double> CTYPEFOODSNEWTIME;
	public static final ForgeConfigSpec.ConfigValue<Double> XTYPEFOODSVALUE;
	static {
		BUILDER.push("bTypeFoods");
		// The b group keeps two separate values, an add time of 360.0 and a new time of 720.0.
		BTYPEFOODSADDTIME = BUILDER.define("bTypeFoodsAddTime", 360.0);
		BTYPEFOODSNEWTIME = BUILDER.define("bTypeFoodsNewTime", 720.0);
		BUILDER.pop();
		BUILDER.push("cTypeFoods");
		CTYPEFOODSNEWTIME = BUILDER.define("cTypeFoodsNewTime", 480.0);
		BUILDER.pop();
		BUILDER.push("xTypeFoods");
		// This default of 0.3 is far smaller than the other defaults in this file, which range
		// from 360.0 to 720.0.
		XTYPEFOODSVALUE = BUILDER.define("xTypeFoodsValue", 0.3);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
