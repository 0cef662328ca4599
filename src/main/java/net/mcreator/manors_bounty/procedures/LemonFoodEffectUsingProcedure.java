/*
 * Raises or starts the RUTIN_LEMONENE mob effect when lime, lemon, their slices, lemon cookies or
 * lemon donuts are consumed. Fruit items strengthen an effect the entity already has, share
 * MB_LemonCooldown, and cap at level 3. The cookie and donut use the separate
 * MB_LemonFoodsCooldown, can start a fresh effect, and cap at level 7. Both cooldowns live in the
 * entity's PLAYER_VARIABLES_CAPABILITY and are synced after each write. Everything is skipped
 * unless DoFruitEffectEnableCheckProcedure.execute() returns true.
 */
package net.mcreator.manors_bounty.procedures;

import net.mcreator.manors_bounty.configuration.FruitsEffectConfigConfiguration;
import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.mcreator.manors_bounty.init.ManorsBountyModMobEffects;
import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Stateless holder for the single static procedure; all state it touches is on the entity and in
 * its capability.
 */
public class LemonFoodEffectUsingProcedure 
{

	/**
	 * Expects the consuming entity and the stack that was eaten. Only the stack's item is
	 * inspected, and its count is never read. The result is applied as side effects on the entity,
	 * with nothing returned.
	 */
	public static void execute(Entity entity, ItemStack itemstack) 
    {
		// A null entity returns at once, before any config or capability is read.
		if (entity == null) 
			return;

		// Only raw_fruit_cd_time, refined_fruit_cd_time and c_type_new_time are read after being
		// set here.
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

		// When the feature check fails, no cooldown or effect changes at all.
		if (DoFruitEffectEnableCheckProcedure.execute()) 
        {
			// config values are in seconds, converted to ticks
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			// Example: a config value of 7 seconds becomes 140 ticks here.
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;

			// Reads through orElse, so an entity without the capability is compared against a
			// freshly built PlayerVariables. The later ifPresent writes then do nothing for it.
			// The cooldown is read only once here, so a cooldown set by an earlier block below
			// does not stop the later blocks in this same call.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_LemonCooldown <= 0) 
            {
				// A whole lime runs the same raise step three times. With each block passing, a
				// level of 0 can climb toward the cap of 3 in one bite. Each block writes the same
				// full raw cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.LIME.get()) 
				{
					// do_effect_have, org_effect_level and org_effect_time are re-read before
					// every block rather than reused. Each cap check therefore sees whatever the
					// entity holds after the previous block. When the entity is not a LivingEntity
					// or lacks the effect, the level and time fall back to 0.
					do_effect_have = (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt6.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt10.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					// Fruit never starts the effect: without an existing effect nothing happens
					// and the cooldown is not set. The check against 2 means the new level written
					// is at most 3.
					if (do_effect_have && org_effect_level <= 2)
                    {
						// The effect is re-added with the same remaining time and one level
						// higher, with both flags false. The re-add happens only when
						// m_9236_().m_5776_() is false, yet the cooldown write below runs either
						// way.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							// The value is copied into a local effectively-final variable so the
							// lambda can capture it.
							double _setval = raw_fruit_cd_time;
							// Writes the cooldown and syncs immediately, for each passing block; a
							// lime can therefore sync up to three times per call.
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability ->
                            {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}

					// Second repetition of the lime raise; identical to the first apart from
					// seeing the state that the first left.
					do_effect_have = (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt20.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt24.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					if (do_effect_have && org_effect_level <= 2)
                     {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}

					// Third and last lime repetition.
					do_effect_have = (entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt34.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt38.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					if (do_effect_have && org_effect_level <= 2)
					{
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}

				// A lime slice repeats the raise three times like the whole lime. Each attempt
				// succeeds independently with chance 0.95, and each success sets a shorter
				// cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.LIME_SLICE.get()) 
				{
					do_effect_have = (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt48.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt52.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					// Math.random() sits last in the condition, so it is only drawn when the
					// entity has the effect below the cap.
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.95) 
					{
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							// A slice costs about a third of the raw cooldown. With 140 raw ticks,
							// 140 × 0.33 = 46.2 floors to 46 ticks. A raw cooldown below 4 ticks
							// floors to 0, leaving no cooldown.
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}

					// Second lime slice attempt, rolled independently of the first.
					do_effect_have = (entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt62.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt66.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.95) 
					{
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}

					// Third lime slice attempt.
					do_effect_have = (entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt76.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt80 && _livEnt80.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt80.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.95) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}

				// A whole lemon makes only one raise attempt, unlike the lime's three, with the
				// full raw cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.LEMON.get()) 
				{
					do_effect_have = (entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt90.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt94 && _livEnt94.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt94.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					if (do_effect_have && org_effect_level <= 2) 
					{
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}

				// A lemon slice makes one attempt that passes with chance 0.33. On success it sets
				// the same one-third cooldown as a lime slice.
				if (itemstack.m_41720_() == ManorsBountyModItems.LEMON_SLICE.get()) 
				{
					do_effect_have = (entity instanceof LivingEntity _livEnt102 && _livEnt102.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt106 && _livEnt106.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt106.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt110 && _livEnt110.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt110.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					// A failed roll leaves both the effect and MB_LemonCooldown unchanged, so the
					// next slice can try at once.
					if (do_effect_have && org_effect_level <= 2 && Math.random() < 0.33) 
					{
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));

						{
							double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}

			// This cooldown is independent of MB_LemonCooldown; fruit eaten in this call never
			// blocks these foods and the reverse.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_LemonFoodsCooldown <= 0) 
            {
				// Cookie and donut share one branch and one cooldown, so eating either blocks
				// both.
				if (itemstack.m_41720_() == ManorsBountyModItems.LEMON_COOKIE.get() || itemstack.m_41720_() == ManorsBountyModItems.LEMON_DONUT.get()) 
				{
					do_effect_have = (entity instanceof LivingEntity _livEnt120 && _livEnt120.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
					org_effect_level = (entity instanceof LivingEntity _livEnt124 && _livEnt124.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt124.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_() : 0);
					org_effect_time = (entity instanceof LivingEntity _livEnt128 && _livEnt128.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()) ? _livEnt128.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_() : 0);

					// Passes whenever the effect is absent, since the fallback level is 0. An
					// existing effect at level 6 becomes 7, and one at 7 or more is left alone
					// with no cooldown set.
					if (org_effect_level <= 6) 
					{
						if (do_effect_have) 
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} 
						else 
						{
							// Unlike fruit, these foods start a fresh effect at level 0 lasting
							// c_type_new_time ticks.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) c_type_new_time, 0, false, false));
						}

						{
							// Uses the C-type cooldown in ticks. It is written after both the
							// raise and the fresh start, but only when the level check passed.
							double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_LemonFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}

}
