/*
 * Applies the Bursting Berry effect for cranberry items, using two independent cooldowns in the
 * player capability: one for raw cranberries and one for cranberry foods. Raw cranberries can only
 * strengthen an effect that is already active, up to amplifier 3, and then restart the raw
 * cooldown. Cookies, muffins and jelly either stack the amplifier up to 7 or start a new effect,
 * and then restart the foods cooldown. Each cooldown write is synced to the entity.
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

public class CranberryFoodsEffectUsingProcedure {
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
			// Config values are multiplied by 20 to turn seconds into ticks. The A-type cooldown
			// drives raw cranberries and the C-type cooldown drives the foods.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CranberryCooldown <= 0
					&& itemstack.m_41720_() == ManorsBountyModItems.CRANBERRY.get()) {
				do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get());
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				// Raw cranberries never start the effect. Only amplifiers 0 to 2 are raised, so
				// amplifier 2 with 300 ticks left becomes 3 with 300 ticks; at 3 or above nothing
				// happens and the raw cooldown is not reset.
				if (do_effect_have && org_effect_level <= 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
					{
						double _setval = raw_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CranberryCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// This check runs whatever the item is and reads the separate foods cooldown, so the
			// raw cooldown never blocks the foods and the foods cooldown never blocks raw
			// cranberries.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CranberryFoodsCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.CRANBERRY_COOKIE.get() || itemstack.m_41720_() == ManorsBountyModItems.CRANBERRY_MUFFIN.get()
						|| itemstack.m_41720_() == ManorsBountyModItems.CRANBERRY_JELLY.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get());
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
							? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
							: 0;
					// Above amplifier 6 the food does nothing and its cooldown stays unchanged.
					// Otherwise an active effect goes up one level at the same duration, and an
					// absent one starts at amplifier 0 for the C-type new time.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, 0, false, false));
						}
						{
							// Effects are only added when the level is not client side, but this
							// cooldown write is not gated by side.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_CranberryFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
