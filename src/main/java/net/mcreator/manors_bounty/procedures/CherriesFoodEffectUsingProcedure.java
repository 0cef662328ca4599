/*
 * Applies the cherry blossoms weeping effect when a cherry food is used, gated by the fruit-effect
 * switch and by two per-player cooldown counters in the player-variables capability. Config values
 * in seconds are first turned into ticks, then at most one of two item blocks runs, since their
 * items never overlap. Raw cherries only strengthen an effect already present, up to amplifier 3,
 * and start the raw cooldown. The four processed foods start a new effect at amplifier 0 or
 * strengthen one up to amplifier 7, and start the foods cooldown. A use that changes no effect
 * leaves the cooldown untouched.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CherriesFoodEffectUsingProcedure {

    public static void execute(Entity entity, ItemStack itemstack) {
        // Without an entity there is no capability or effect to work with.
        if (entity == null)
            return;
        boolean do_effect_have = false;
        double raw_fruit_cd_time = 0;
        double rough_fruit_cd_time = 0;
        double refined_fruit_cd_time = 0;
        double org_effect_level = 0;
        double org_effect_time = 0;
        double b_type_add_time = 0;
        double c_type_new_time = 0;
        double b_type_new_time = 0;
        double b_type_max_time = 0;
        if (DoFruitEffectEnableCheckProcedure.execute()) {
            // config values are in seconds, converted to ticks
            raw_fruit_cd_time = ((double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20);
            rough_fruit_cd_time = ((double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20);
            // Example: a C-type cooldown of 45 seconds becomes 900 ticks, the unit the counters
            // are compared and stored in.
            refined_fruit_cd_time = ((double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20);
            b_type_add_time = ((double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20);
            b_type_new_time = ((double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20);
            b_type_max_time = ((double) FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20);
            c_type_new_time = ((double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20);
            {
                // Runs only for raw cherries once the raw counter is zero or below.
                if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherriesCooldown <= 0 && itemstack.m_41720_() == ManorsBountyModItems.CHERRIES.get()) {
                    // Presence, amplifier and remaining duration are read separately; with no
                    // effect, or for a non-living entity, level and time stay 0.
                    do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()) : false);
                    org_effect_level = (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
                            ? _livingEntity.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19564_()
                            : 0);
                    org_effect_time = (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
                            ? _livingEntity.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19557_()
                            : 0);
                    // Raw cherries never start the effect. Example: amplifier 2 becomes 3 and
                    // keeps its remaining duration, while amplifier 3 or no effect changes nothing
                    // and starts no cooldown.
                    if (do_effect_have && org_effect_level <= 2) {
                        // The effect is added only when the level's m_5776_() is false; the two
                        // false flags are the ambient and visible arguments of MobEffectInstance.
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
                        {
                            // The cooldown is written outside that side check, so it is set on
                            // both sides whenever the effect was raised.
                            double _setval = raw_fruit_cd_time;
                            // ifPresent skips the write when the capability is absent, and each
                            // write is followed by syncPlayerVariables on the entity.
                            entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.MB_CherriesCooldown = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    }
                }
            }
            {
                // Runs once the foods counter is zero or below and the item is one of these four.
                if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherriesFoodsCooldown <= 0
                        && (itemstack.m_41720_() == ManorsBountyModItems.RISALAMANDE.get() || itemstack.m_41720_() == ManorsBountyModItems.CHERRIES_ICE_CREAM.get()
                                || itemstack.m_41720_() == ManorsBountyModItems.CHERRIES_PIE_SLICE.get() || itemstack.m_41720_() == ManorsBountyModItems.CHERRIES_COOKIE.get())) {
                    do_effect_have = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()) : false);
                    org_effect_level = (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
                            ? _livingEntity.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19564_()
                            : 0);
                    org_effect_time = (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
                            ? _livingEntity.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19557_()
                            : 0);
                    // With no effect, org_effect_level stays 0 and this passes. An effect already at
                    // amplifier 7 is left alone, and no cooldown starts.
                    if (org_effect_level <= 6) {
                        // An existing effect goes up one amplifier and keeps its time; otherwise a
                        // fresh effect starts at amplifier 0. Example: with a 30-second setting
                        // the new effect lasts 600 ticks.
                        if (do_effect_have) {
                            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
                        } else {
                            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                _entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) c_type_new_time, (0), (false), (false)));
                        }
                        {
                            // The C-type cooldown starts whether the effect was new or raised.
                            double _setval = refined_fruit_cd_time;
                            entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.MB_CherriesFoodsCooldown = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                    }
                }
            }
        }
    }
}
