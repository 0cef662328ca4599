/*
 * Defines a Forge config spec with four double cooldown values, one for each of the food groups a,
 * b, c and x, all in a single section. The static block defines every value on the shared builder
 * and builds SPEC last, so each ConfigValue field is assigned before SPEC exists.
 */
package net.mcreator.manors_bounty.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class FruitFoodsCooldownConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> ATYPEFOODSCOOLDOWN;
	public static final ForgeConfigSpec.ConfigValue<Double> BTYPEFOODSCOOLDOWN;
	public static final ForgeConfigSpec.ConfigValue<Double> CTYPEFOODSCOOLDOWN;
	public static final ForgeConfigSpec.ConfigValue<Double> XTYPEFOODSCOOLDOWN;
	static {
		// The section and its first entry share the name aTypeFoodsCooldown, so that entry's full
		// path repeats the name twice.
		BUILDER.push("aTypeFoodsCooldown");
		ATYPEFOODSCOOLDOWN = BUILDER.define("aTypeFoodsCooldown", 720.0);
		BTYPEFOODSCOOLDOWN = BUILDER.define("bTypeFoodsCooldown", 300.0);
		CTYPEFOODSCOOLDOWN = BUILDER.define("cTypeFoodsCooldown", 480.0);
		XTYPEFOODSCOOLDOWN = BUILDER.define("xTypeFoodsCooldown", 1080.0);
		// The pop closes the section before build; an unmatched push would leave the builder
		// inside the section when SPEC is built.
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
