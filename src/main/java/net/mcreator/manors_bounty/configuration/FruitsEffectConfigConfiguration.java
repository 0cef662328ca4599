/*
 * Declares the common config spec in a static initializer. Each push opens a named section, define
 * adds a key with its default, and pop closes the section. The result is four sections in the TOML
 * file that ManorsBountyMod registers.
 */
package net.mcreator.manors_bounty.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class FruitsEffectConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	/**
	 * The numeric handles are typed Double because their defaults are double literals such as
	 * 720.0; a default written as 720 would make the handle Integer instead.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> DO_FRUIT_EFFECT;
	public static final ForgeConfigSpec.ConfigValue<Double> A_TYPE_FOODS_COOLDOWN;
	public static final ForgeConfigSpec.ConfigValue<Double> B_TYPE_FOODS_COOLDOWN;
	public static final ForgeConfigSpec.ConfigValue<Double> C_TYPE_FOODS_COOLDOWN;
	public static final ForgeConfigSpec.ConfigValue<Double> X_TYPE_FOODS_COOLDOWN;
	public static final ForgeConfigSpec.ConfigValue<Double> B_TYPE_FOODS_ADD_TIME;
	public static final ForgeConfigSpec.ConfigValue<Double> B_TYPE_FOODS_NEW_TIME;
	public static final ForgeConfigSpec.ConfigValue<Double> B_TYPE_FOODS_MAX_TIME;
	public static final ForgeConfigSpec.ConfigValue<Double> C_TYPE_FOODS_NEW_TIME;
	public static final ForgeConfigSpec.ConfigValue<Double> X_TYPE_FOODS_VALUE;
	public static final ForgeConfigSpec.ConfigValue<Double> BERRY_BLOOD_HEAL_AMOUNT_1;
	public static final ForgeConfigSpec.ConfigValue<Double> BERRY_BLOOD_HEAL_AMOUNT_2;
	static {
		BUILDER.push("fruitsEffect");
		// Between push and pop the key sits under fruitsEffect, so its path in the file is
		// fruitsEffect.doFruitEffect.
		DO_FRUIT_EFFECT = BUILDER.define("doFruitEffect", true);
		BUILDER.pop();
		// Cooldowns are in seconds.
		BUILDER.push("foodsCooldown");
		// With the defaults, the A-type cooldown of 720 seconds is 12 minutes and the X-type one
		// of 1080 seconds is 18 minutes.
		A_TYPE_FOODS_COOLDOWN = BUILDER.define("aTypeFoodsCooldown", 720.0);
		B_TYPE_FOODS_COOLDOWN = BUILDER.define("bTypeFoodsCooldown", 300.0);
		C_TYPE_FOODS_COOLDOWN = BUILDER.define("cTypeFoodsCooldown", 480.0);
		X_TYPE_FOODS_COOLDOWN = BUILDER.define("xTypeFoodsCooldown", 1080.0);
		BUILDER.pop();
		// Effect times are in seconds; xTypeFoodsValue is the share added to the remaining time.
		BUILDER.push("foodsEffectTime");
		B_TYPE_FOODS_ADD_TIME = BUILDER.define("bTypeFoodsAddTime", 360.0);
		B_TYPE_FOODS_NEW_TIME = BUILDER.define("bTypeFoodsNewTime", 720.0);
		B_TYPE_FOODS_MAX_TIME = BUILDER.define("bTypeFoodsMaxTime", 1440.0);
		C_TYPE_FOODS_NEW_TIME = BUILDER.define("cTypeFoodsNewTime", 480.0);
		X_TYPE_FOODS_VALUE = BUILDER.define("xTypeFoodsValue", 0.3);
		BUILDER.pop();
		BUILDER.push("berryBlood");
		BERRY_BLOOD_HEAL_AMOUNT_1 = BUILDER.define("berryBloodHealAmount1", 2.0);
		BERRY_BLOOD_HEAL_AMOUNT_2 = BUILDER.define("berryBloodHealAmount2", 0.05);
		BUILDER.pop();
		// Built only after every define, so all the keys above are in the spec; a define placed
		// after this line would not be.
		SPEC = BUILDER.build();
	}
}
