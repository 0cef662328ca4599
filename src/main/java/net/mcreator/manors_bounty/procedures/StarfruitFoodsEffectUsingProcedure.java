/*
 * Reacts to a star fruit food that an entity has eaten by strengthening or starting two mob
 * effects and then setting a per-player cooldown stored in the ManorsBountyModVariables
 * capability. The work runs only when DoFruitEffectEnableCheckProcedure allows it. Two independent
 * branches follow: the raw fruit and its slice are gated by MB_StarfruitCooldown, and the two ice
 * creams are gated by MB_StarfruitFoodsCooldown. Each branch handles MOMENTARY_METEOR first and
 * SUMMER_HEATWAVE second with the same read, compare, reapply and set-cooldown steps, and every
 * cooldown write is followed by syncPlayerVariables.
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

public class StarfruitFoodsEffectUsingProcedure {
	/**
	 * The entity may be any Entity; effect changes need a LivingEntity, while cooldowns are
	 * written only when the capability is present.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These locals are reused in turn for each effect, so every block must refill all three
		// before testing them.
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
			// Each config value is multiplied by 20, so a cooldown setting of 30 becomes 600 and a
			// new-time setting of 10 becomes 200.
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// The cooldown is read once, here; a cooldown written by the MOMENTARY_METEOR block
			// does not stop the SUMMER_HEATWAVE block in the same call. Without the capability, a
			// fresh PlayerVariables supplies the value that is compared.
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_StarfruitCooldown <= 0) {

				//Raw Star Fruit
				if (itemstack.m_41720_() == ManorsBountyModItems.STARFRUIT.get()) {
					// The raw fruit never starts an effect; it only upgrades one the entity
					// already has.
					do_effect_have = (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()))));
					// The -1 fallback cannot be taken, because the outer test has already proved
					// the entity is a LivingEntity with the effect; when the effect is absent the
					// value is 0.
					org_effect_level = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()).m_19564_() : -1) : 0);
					org_effect_time = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()).m_19557_() : -1) : 0);
					// Levels 0 to 2 pass, so the highest level the raw fruit can produce is 3. For
					// example, level 1 with 400 left is replaced by level 2 with the same 400.
					if (do_effect_have && org_effect_level <= 2) {
						// The instance is rebuilt with the remaining time unchanged and both
						// boolean flags false; it is added only when m_9236_().m_5776_() is false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MOMENTARY_METEOR.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						{
							// The cooldown is set only when an upgrade took place, so eating the
							// fruit without either effect leaves the cooldown at zero.
							final double _setval = raw_fruit_cd_time;
							// ifPresent skips the write and the sync when the entity has no such
							// capability.
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StarfruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The same check for the second effect, using the freshly read state of
					// SUMMER_HEATWAVE.
					do_effect_have = (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))));
					org_effect_level = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_() : -1) : 0);
					org_effect_time = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_() : -1) : 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						{
							final double _setval = raw_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StarfruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}

				//Trimmed Star Fruit
				if (itemstack.m_41720_() == ManorsBountyModItems.STARFRUIT_SLICE.get() && Math.random() < 0.33) {
					// This block runs only when Math.random() returns less than 0.33, which is
					// about one slice in three; the roll is made once and covers both effects.
					do_effect_have = (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()))));
					org_effect_level = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()).m_19564_() : -1) : 0);
					org_effect_time = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()).m_19557_() : -1) : 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MOMENTARY_METEOR.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						{
							// A slice costs a third of the raw cooldown, rounded down: 600 becomes
							// floor(198.0) = 198.
							final double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StarfruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))));
					org_effect_level = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_() : -1) : 0);
					org_effect_time = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_() : -1) : 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						{
							final double _setval = Math.floor(raw_fruit_cd_time * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StarfruitCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}

			//Refined
			if (entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()).MB_StarfruitFoodsCooldown <= 0) {
				// Either ice cream takes this path; it is checked separately from the raw branch
				// and can run in the same call.
				if (itemstack.m_41720_() == ManorsBountyModItems.STARFRUIT_ICE_CREAM.get() || itemstack.m_41720_() == ManorsBountyModItems.STARFRUIT_JALAPENO_ICE_CREAM.get()) {
					do_effect_have = (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()))));
					org_effect_level = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()).m_19564_() : -1) : 0);
					org_effect_time = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.MOMENTARY_METEOR.get()).m_19557_() : -1) : 0);
					// An absent effect reads as level 0, so it always passes this test. A present
					// effect passes up to level 6, giving at most level 7; at level 7 or above
					// nothing changes and no cooldown is set.
					if (org_effect_level <= 6) {
						// A present effect keeps its remaining time and rises by one level.
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MOMENTARY_METEOR.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						} else {
							// An absent effect starts at level 0 for the configured C-type new
							// time, for example 200 when the setting is 10.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.MOMENTARY_METEOR.get(), (int) c_type_new_time, (int) 0, (false), (false)));
						}
						{
							// Unlike the raw branch, the refined cooldown is set whenever the
							// level test passes, whether the effect was upgraded or newly started.
							final double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StarfruitFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// SUMMER_HEATWAVE is read after the MOMENTARY_METEOR change, so the two
					// effects are capped and upgraded independently.
					do_effect_have = (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))));
					org_effect_level = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_() : -1) : 0);
					org_effect_time = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())) ? (entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_() : -1) : 0);
					// As above, a missing effect reads as level 0, so the refined foods always
					// start SUMMER_HEATWAVE when the entity lacks it.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
						}
						{
							final double _setval = refined_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_StarfruitFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
