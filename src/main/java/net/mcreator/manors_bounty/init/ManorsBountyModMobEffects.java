/*
 * Declares the mod's mob effects on a deferred register keyed to MODID; each effect is built when
 * the register fires on the mod bus. Berry blood and hypothermia have classes of their own. Every
 * other entry is a separate instance of FruitMobEffect, so those effects share behaviour and
 * differ only by registry name.
 */
package net.mcreator.manors_bounty.init;

import net.mcreator.manors_bounty.ManorsBountyMod;
import net.mcreator.manors_bounty.potion.BerryBloodMobEffect;
import net.mcreator.manors_bounty.potion.FruitMobEffect;
import net.mcreator.manors_bounty.potion.HypothermiaMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManorsBountyModMobEffects {
	/**
	 * Each name becomes the effect's id under the manors_bounty namespace, which is how commands
	 * and code outside this class refer to it.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, ManorsBountyMod.MODID);
	public static final RegistryObject<MobEffect> BERRY_BLOOD = REGISTRY.register("berry_blood", () -> new BerryBloodMobEffect());
	/**
	 * Each registration builds a new FruitMobEffect, because a registry cannot hold the same
	 * object under two names; the suppliers must not share one instance.
	 */
	public static final RegistryObject<MobEffect> BURSTING_BERRY = REGISTRY.register("bursting_berry", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> CHERRY_BLOSSOMS_WEEPING = REGISTRY.register("cherry_blossoms_weeping", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> GEM_EXCAVATION = REGISTRY.register("gem_excavation", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> HACKED_THORNS = REGISTRY.register("hacked_thorns", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> HAPPY_AURA = REGISTRY.register("happy_aura", () -> new FruitMobEffect());
	/**
	 * HypothermiaMobEffect is the only class here besides BerryBloodMobEffect. Logic for any of
	 * the other effects cannot live in a class of its own without changing its supplier.
	 */
	public static final RegistryObject<MobEffect> HYPOTHERMIA = REGISTRY.register("hypothermia", () -> new HypothermiaMobEffect());
	public static final RegistryObject<MobEffect> KIWING_WHEREABOUTS = REGISTRY.register("kiwing_whereabouts", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> LURKING_DANGER = REGISTRY.register("lurking_danger", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> MELON_GRAVITY = REGISTRY.register("melon_gravity", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> MOMENTARY_METEOR = REGISTRY.register("momentary_meteor", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> ORIGINAL_EVOLUTION = REGISTRY.register("original_evolution", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> POISON_HEAL_MEDICINE = REGISTRY.register("poison_heal_medicine", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> ROSA_HEDGE = REGISTRY.register("rosa_hedge", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> RUTIN_LEMONENE = REGISTRY.register("rutin_lemonene", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> SEA_TOUCH = REGISTRY.register("sea_touch", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> SUMMER_HEATWAVE = REGISTRY.register("summer_heatwave", () -> new FruitMobEffect());
	public static final RegistryObject<MobEffect> TRANSMIT = REGISTRY.register("transmit", () -> new FruitMobEffect());
}
