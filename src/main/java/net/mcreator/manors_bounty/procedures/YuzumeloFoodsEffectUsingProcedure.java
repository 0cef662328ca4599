/*
 * Upgrades RUTIN_LEMONENE by chance when a yuzumelo wedge is used. Fruit effects must be enabled,
 * MB_YuzumeloCooldown must be at most zero and the entity must already have the effect at
 * amplifier 2 or lower. A one-in-three roll then raises the amplifier by one, keeps the remaining
 * duration and sets a new cooldown. Config durations are in seconds and are turned into ticks. The
 * cooldown is written through the capability and synced, and the tooltip procedure reads that
 * value back.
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

public class YuzumeloFoodsEffectUsingProcedure {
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
			// Config values are seconds; multiplying by 20 gives ticks, so 60 seconds becomes
			// 1200.
			raw_fruit_cd_time = (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			b_type_add_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			c_type_new_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// When the capability is absent, the gate reads the cooldown of a newly made
			// PlayerVariables.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_YuzumeloCooldown) <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.YUZUMELO_WEDGE.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) : false;
					org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? (_livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_())
							: 0;
					org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
							? (_livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_())
							: 0;
					// An entity without the effect gets nothing; amplifiers 0 to 2 can each rise
					// by one, so 3 is the top, and Math.random() < 0.33 passes about one time in
					// three.
					if (do_effect_have && org_effect_level <= 2 && (Math.random()) < 0.33) {
						// The new instance keeps the remaining time org_effect_time and uses
						// amplifier + 1 with both boolean flags false; it is added only when
						// m_5776_() is false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// Set whenever the roll passes, even if the effect call above was
							// skipped; a 60-second config gives floor(1200 * 0.33) = 396 ticks.
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							// ifPresent writes nothing when the capability is absent, unlike the
							// reads above, which fall back to a fresh object.
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_YuzumeloCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
