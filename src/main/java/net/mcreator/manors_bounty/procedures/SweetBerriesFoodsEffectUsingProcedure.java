/*
 * Handles BURSTING_BERRY the same way as the strawberry procedure, here for Items.f_42780_ and
 * SWEET_BERRY_CAKE_SLICE. MB_SweetBerriesCooldown and MB_SweetBerriesFoodsCooldown act as two
 * independent gates. Items.f_42780_ only raises the amplifier of an effect already present, up to
 * 3. The cake slice raises it by one up to 7, or starts a new effect at amplifier 0. Config values
 * are multiplied by 20, and each acting branch writes and syncs its own cooldown.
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
import net.minecraft.world.item.Items;

public class SweetBerriesFoodsEffectUsingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean do_effect_have = false;
		double raw_fruit_cd_time = 0;
		double rough_fruit_cd_time = 0;
		double refined_fruit_cd_time = 0;
		double org_effect_level = 0;
		double org_effect_time = 0;
		// B type values
		double b_type_add_time = 0;
		// C type values
		double c_type_new_time = 0;
		// additional datas
		double b_type_new_time = 0;
		double b_type_max_time = 0;
		// A false result here skips every effect and cooldown change.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			raw_fruit_cd_time = (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			// B type values
			b_type_add_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			// C type values
			c_type_new_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// A value of zero or below means the raw cooldown has run out. A missing capability
			// falls back to a new PlayerVariables for this read only.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
					.MB_SweetBerriesCooldown <= 0) {
				if (itemstack.m_41720_() == Items.f_42780_) {
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					// Amplifier 0, 1 or 2 is raised by one with the same remaining duration, and
					// the raw cooldown is set. An absent effect, or amplifier 3 and above, changes
					// nothing.
					if (do_effect_have && (org_effect_level <= 2)) {
						if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// The value is copied into _setval because raw_fruit_cd_time is
							// reassigned and cannot be captured by the lambda. The capability is
							// written only if present, and outside the m_5776_ check.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_SweetBerriesCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
					.MB_SweetBerriesFoodsCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.SWEET_BERRY_CAKE_SLICE.get()) {
					do_effect_have = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())));
					org_effect_level = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0);
					org_effect_time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? livingEntity.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0);
					// An absent effect reads as level 0, so it passes this check and takes the
					// else branch.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							// The new effect has amplifier 0 and duration c_type_new_time, so a
							// config of 20 gives 400.
							if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
								livingEntity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							// Either outcome sets the C type cooldown. At level 7 or above,
							// nothing is written.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_SweetBerriesFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
