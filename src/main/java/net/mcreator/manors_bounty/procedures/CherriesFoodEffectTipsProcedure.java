/*
 * Builds the client tooltip lines for cherry foods in the manors_bounty:cherries_foods tag,
 * showing what the cherry blossoms weeping effect does and how its cooldown stands. The Forge
 * tooltip event feeds the private execute. That method reads the player's two cooldown counters
 * from the player-variables capability and values from the food-effect config, fills translated
 * templates and appends the results to the event's list. Raw cherries and the processed cherry
 * foods get separate blocks. Each block shows full detail only when Screen.m_96638_() is true, and
 * otherwise a single hint line.
 */
package net.mcreator.manors_bounty.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModBlocks;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CherriesFoodEffectTipsProcedure {

    /**
     * Registered through the class annotation and limited to the client dist.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
    }

    /**
     * Forwards with a null event, which the private method never reads.
     */
    public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
        execute(null, entity, itemstack, tooltip);
    }

    private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
        // Without an entity there are no cooldown counters to read, so nothing is added.
        if (entity == null || tooltip == null)
            return;
        String Cooldown = "";
        String FoodsCooldown = "";
        boolean CooldownCheck = false;
        boolean FoodsCooldownCheck = false;
        // Both the feature switch and tag membership gate all output. Each placeholder is matched
        // together with its surrounding spaces, so those spaces are replaced too. DecimalFormat
        // "##" drops decimals with half-even rounding: 130 ticks gives 6.5 and prints "6", while
        // 150 ticks gives 7.5 and prints "8".
        if (DoFruitEffectEnableCheckProcedure.execute() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:cherries_foods")))) {
            // cooldowns are stored in ticks and shown in seconds
            Cooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
                    new DecimalFormat("##").format(((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherriesCooldown) / 20d));
            // Both strings are built whether or not they end up shown; a missing capability falls
            // back to a fresh PlayerVariables.
            FoodsCooldown = (Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_get").getString()).replace(" %1 ",
                    new DecimalFormat("##").format(((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherriesFoodsCooldown) / 20d));
            CooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherriesCooldown > 0;
            // The raw check needs a positive counter, while this one treats any nonzero counter as
            // running.
            FoodsCooldownCheck = (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherriesFoodsCooldown != 0;
            // The two item blocks never share an item, so at most one of them adds lines.
            if (itemstack.m_41720_() == ManorsBountyModItems.CHERRIES.get()) {
                if (Screen.m_96638_()) {
                    // The effect name fills %1, with fixed values "100" for %2 and "1" for %3.
                    tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_raw_give").getString()).replace(" %1 ", Component.m_237115_("effect.manors_bounty.cherry_blossoms_weeping").getString()).replace(" %2 ", "100").replace(" %3 ", "1")));
                    // Level IV matches the amplifier cap of 3 in the using procedure.
                    tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "IV")));
                    // While the cooldown runs, a header line and the remaining seconds are shown;
                    // otherwise the configured A-type cooldown in seconds is shown.
                    if (CooldownCheck) {
                        tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
                        tooltip.add(Component.m_237113_(Cooldown));
                    } else {
                        tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "A").replace(" %2 ", new DecimalFormat("##").format((double) FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()))));
                    }
                } else {
                    tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
                }
            }
            // The pie is matched through the item form of its block.
            if (itemstack.m_41720_() == ManorsBountyModItems.CHERRIES_ICE_CREAM.get() || itemstack.m_41720_() == ManorsBountyModItems.RISALAMANDE.get() || itemstack.m_41720_() == ManorsBountyModBlocks.CHERRIES_PIE.get().m_5456_()
                    || itemstack.m_41720_() == ManorsBountyModItems.CHERRIES_PIE_SLICE.get() || itemstack.m_41720_() == ManorsBountyModItems.CHERRIES_COOKIE.get()) {
                if (Screen.m_96638_()) {
                    tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_1").getString()).replace(" %2 ", "1").replace(" %3 ", Component.m_237115_("effect.manors_bounty.cherry_blossoms_weeping").getString())));
                    // The duration, in seconds, that a fresh effect from these foods gets.
                    tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_c_type_give_line_3").getString()).replace(" %1 ", new DecimalFormat("##").format((double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()))));
                    // Level VIII matches the amplifier cap of 7 in the using procedure.
                    tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.foods_effect_level_limit").getString()).replace(" %1 ", "VIII")));
                    // Same pattern as the raw block, keyed to the foods counter and the C-type
                    // cooldown.
                    if (FoodsCooldownCheck) {
                        tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_0").getString())));
                        tooltip.add(Component.m_237113_(FoodsCooldown));
                    } else {
                        tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_cooldown_time_second").getString()).replace(" %1 ", "C").replace(" %2 ", new DecimalFormat("##").format((double) FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()))));
                    }
                } else {
                    tooltip.add(Component.m_237113_((Component.m_237115_("tips.manors_bounty.fruit_effect_shift_check").getString())));
                }
            }
        }
    }
}
