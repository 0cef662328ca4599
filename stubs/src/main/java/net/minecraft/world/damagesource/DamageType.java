// Stand-in for Minecraft's DamageType, read from data/<ns>/damage_type/<path>.json.
package net.minecraft.world.damagesource;

/**
 * Real one also holds scaling and effects.
 */
public record DamageType(String f_268677_, float f_268712_) {
}
