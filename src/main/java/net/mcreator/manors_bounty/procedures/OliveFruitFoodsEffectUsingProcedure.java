/*
 * Applies the eating effects of the olive items and the martini to the SEA_TOUCH effect and starts
 * their cooldowns, but only when the fruit-effect switch is on. Config times given in seconds are
 * first turned into ticks. The raw and black olives share the fruit cooldown field and raise the
 * existing effect's level. The martini uses a separate foods cooldown and lengthens the effect up
 * to a configured maximum. Each item needs SEA_TOUCH to be active already; without it nothing
 * changes and no cooldown starts. Each cooldown is written to the player capability and synced.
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

public class OliveFruitFoodsEffectUsingProcedure {
	/**
	 * The stack's item alone chooses the branch; any other item passes through with no effect.
	 */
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
			// Config values are multiplied by 20 to give ticks, e.g. a 30 second cooldown becomes
			// 600 ticks. This matches the tooltip's division by 20.
			raw_fruit_cd_time = (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			b_type_add_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			c_type_new_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// These two lines overwrite the B and C cooldowns set just above, so the martini's
			// cooldown comes from X_TYPE_FOODS_COOLDOWN.
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.X_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.X_TYPE_FOODS_COOLDOWN.get()) * 20;
			// Both olives are skipped while the fruit cooldown is above zero. The martini is
			// checked separately below against its own cooldown.
			if (((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OliveFruitCooldown) <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.OLIVE_FRUIT.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get());
					// Level and time are read from the current SEA_TOUCH instance. Both fall back
					// to 0 when the effect is absent or the entity is not living.
					org_effect_level = entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0) : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt2 ? (_livEnt2.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt2.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0) : 0;
					// The level rises by one only from 2 or below, so the highest level reached is
					// 3. For example, level 2 becomes 3, and a later bite at level 3 changes
					// nothing and starts no cooldown.
					if (do_effect_have && org_effect_level <= 2) {
						// The effect is re-added with the same remaining duration, one level
						// higher, and both flags false. This happens only when the entity's level
						// is not client side.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							// This block sits outside the side check, so the cooldown is set and
							// synced on either side once the level check has passed.
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OliveFruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The black olive repeats the raw olive's step three times and re-reads the effect
				// each time, so one bite can raise the level by up to three. For example, 0 goes
				// to 3, and 1 goes to 3 with the third pass stopped by the level check.
				if (itemstack.m_41720_() == ManorsBountyModItems.BLACK_OLIVE_FRUIT.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get());
					org_effect_level = entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0) : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt2 ? (_livEnt2.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt2.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0) : 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OliveFruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get());
					org_effect_level = entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0) : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt2 ? (_livEnt2.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt2.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0) : 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OliveFruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get());
					org_effect_level = entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0) : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt2 ? (_livEnt2.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt2.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0) : 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_OliveFruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// The martini has its own cooldown field, separate from the fruit cooldown above.
			if (((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OliveFruitFoodsCooldown) <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.MARTINI.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get());
					org_effect_level = entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_() : 0) : 0;
					org_effect_time = entity instanceof LivingEntity _livEnt2 ? (_livEnt2.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()) ? _livEnt2.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_() : 0) : 0;
					// Like the olives, the martini acts only on an existing SEA_TOUCH effect.
					if (do_effect_have) {
						// Passes one plus the configured X value, e.g. 0.25 gives 1.25. The time
						// and level used below were read before this call.
						FruitEffectTimeAddProcedure.execute(entity, 1 + (FruitsEffectConfigConfiguration.X_TYPE_FOODS_VALUE.get()));
						// The new duration is the old one plus the added time, capped at the
						// maximum. For example, 1200 plus 600 against a 1600 maximum gives 1600.
						// The level stays the same.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							{
								// At this point rough_fruit_cd_time holds the X-type cooldown,
								// because of the overwrite near the top.
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_OliveFruitFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Below the cap the full added time is kept, e.g. 600 plus 600 against
							// a 1600 maximum gives 1200.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							{
								double _setval = rough_fruit_cd_time;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_OliveFruitFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
