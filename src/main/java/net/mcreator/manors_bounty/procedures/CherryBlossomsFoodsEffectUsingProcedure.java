/*
 * Given an entity and the item stack it used, applies the Cherry Blossoms Weeping buff for hanami
 * dango or sakura mochi, but only if fruit effects are enabled and the cherry blossom foods
 * cooldown in the player capability has run out. It reads the current amplifier and remaining
 * duration, then either raises the amplifier by one at the same duration or starts a new
 * amplifier-0 effect. It then restarts the cooldown from the C-type setting and syncs it.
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

public class CherryBlossomsFoodsEffectUsingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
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
			// Each config value is multiplied by 20 to turn seconds into game ticks, so a
			// configured cooldown of 30 becomes 600 ticks.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// If the entity lacks the capability, this check reads a freshly built PlayerVariables
			// instead, and the cooldown write below is skipped by ifPresent.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherryBlossomsFoodsCooldown <= 0
					&& (itemstack.m_41720_() == ManorsBountyModItems.HANAMI_DANGO.get() || itemstack.m_41720_() == ManorsBountyModItems.SAKURA_MOCHI.get())) {
				do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get());
				// Amplifier and remaining duration fall back to 0 when the effect is absent.
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19557_()
						: 0;
				// Amplifiers above 6 skip the whole branch, cooldown reset included. An amplifier
				// of 6 still passes and becomes 7, so stacking tops out there.
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						// Re-adding keeps the remaining duration and bumps the amplifier:
						// amplifier 2 with 400 ticks left becomes amplifier 3 with 400 ticks.
						// Effects are only added when the level is not client side.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) c_type_new_time, 0, false, false));
					}
					{
						double _setval = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherryBlossomsFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
