/*
 * Boosts the eater's Happy Aura and Summer Heatwave effects when a banana food is eaten, then
 * starts a per-player cooldown stored in the mod's player variables capability. Bananas and slices
 * raise the level of an effect the player already has, and share the cooldown MB_BananaCooldown.
 * Processed foods use a second cooldown, MB_BananaFoodsCooldown: they either lengthen an existing
 * effect up to a configured cap or raise its level, and fried banana and the chocolate pop can
 * grant a missing effect. Each of the two effects is handled on its own, so one item can change
 * both. Nothing happens unless DoFruitEffectEnableCheckProcedure allows it.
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

public class BananaFoodsEffectUsingProcedure {
	/**
	 * Only entity is checked for null, so itemstack must be non-null. Each item branch compares
	 * the stack's item with a different registered item, so at most one branch matches. For an
	 * entity that is not a LivingEntity, every has-effect read gives false and every level and
	 * time read gives 0.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These are scratch values shared by all branches. They are re-read for each effect before
		// use, so a value from the Happy Aura step never carries into the Summer Heatwave step.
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
		// Every read and write below sits behind this gate. When it returns false the method
		// changes nothing, including the cooldowns.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// config values are in seconds, converted to ticks
			raw_fruit_cd_time = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			rough_fruit_cd_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			refined_fruit_cd_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			// Example: an add time of 30 and a max time of 120 become 600 and 2400 ticks, the
			// numbers used in the examples below.
			b_type_add_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			b_type_new_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			b_type_max_time = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			c_type_new_time = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// Bananas and slices run only once the banana cooldown has counted down to zero or
			// below. If the capability is absent, orElse substitutes a fresh PlayerVariables and
			// the test reads that object's default; the writes below go through ifPresent and are
			// then skipped.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_BananaCooldown <= 0) {
				if (itemstack.m_41720_() == ManorsBountyModItems.BANANA.get()) {
					// When the effect is absent, its level and time fall back to 0. The
					// do_effect_have flag is what tells that case apart from a real level-0
					// effect.
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19557_()
							: 0;
					// Only an effect the player already has is upgraded, and only while its level
					// is at most 2. It is replaced with the same remaining time and one level
					// higher, so level 0 reaches 3 after three bananas and stays there.
					if (do_effect_have && org_effect_level <= 2) {
						// The effect is re-applied only on the server side. The two false flags
						// make it non-ambient and hide its particles.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						// The cooldown write is outside the side check, so it runs on whichever
						// side calls this, and only if the capability is present. If both effects
						// are upgraded, the second step writes the same value again.
						double _setval = raw_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The gate above was read once, so the cooldown just set by the Happy Aura
					// step does not stop this Summer Heatwave step.
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						double _setval = raw_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// One roll per eat covers both effects. With probability 0.5 both get the banana
				// upgrade; otherwise nothing changes and no cooldown starts.
				if (itemstack.m_41720_() == ManorsBountyModItems.BANANA_SLICE.get() && Math.random() < 0.5) {
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19557_()
							: 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						// Half the raw cooldown, floored: 300 ticks becomes 150, and 301 would
						// also become 150.
						double _setval = Math.floor(raw_fruit_cd_time * 0.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						double _setval = Math.floor(raw_fruit_cd_time * 0.5);
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// This gate uses its own cooldown field, so eating raw bananas does not block
			// processed foods and vice versa. It is read after the raw branch, but that branch
			// writes only MB_BananaCooldown.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_BananaFoodsCooldown <= 0) {
				// Shake and cooked banana lengthen an effect without changing its level. A missing
				// effect is not granted and sets no cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.BANANA_SHAKE.get() || itemstack.m_41720_() == ManorsBountyModItems.COOKED_BANANA.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19557_()
							: 0;
					if (do_effect_have) {
						// The new length is capped at the configured maximum. With 600 added and a
						// 2400 cap, 1000 remaining becomes 1600 and 2000 becomes 2400. An effect
						// already above the cap, say 3000, is also set to 2400.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							// The capped and uncapped paths start the same cooldown, so the cap
							// only affects the duration.
							double _setval = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							double _setval = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Summer Heatwave gets the same extend-and-cap rule, using its own remaining
					// time.
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					if (do_effect_have) {
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							double _setval = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (org_effect_time + b_type_add_time), (int) org_effect_level, false, false));
							double _setval = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Chips work like the shake but use half the add time and half the cooldown, each
				// floored.
				if (itemstack.m_41720_() == ManorsBountyModItems.BANANA_CHIPS.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19557_()
							: 0;
					if (do_effect_have) {
						// Example: 600 halves to 300. Then 1000 remaining becomes 1300, while 2200
						// remaining meets the 2400 cap and is set to 2400.
						if (org_effect_time + Math.floor(b_type_add_time * 0.5) >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							// With a 400-tick rough cooldown, chips start a 200-tick cooldown.
							double _setval = Math.floor(rough_fruit_cd_time * 0.5);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) (org_effect_time + Math.floor(b_type_add_time * 0.5)), (int) org_effect_level, false, false));
							double _setval = Math.floor(rough_fruit_cd_time * 0.5);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					if (do_effect_have) {
						if (org_effect_time + Math.floor(b_type_add_time * 0.5) >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) b_type_max_time, (int) org_effect_level, false, false));
							double _setval = Math.floor(rough_fruit_cd_time * 0.5);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (org_effect_time + Math.floor(b_type_add_time * 0.5)), (int) org_effect_level, false, false));
							double _setval = Math.floor(rough_fruit_cd_time * 0.5);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_BananaFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Fried banana and the chocolate pop either raise an existing effect one level or,
				// if the effect is missing, grant it fresh.
				if (itemstack.m_41720_() == ManorsBountyModItems.CHOCOLATE_BANANA_POP.get() || itemstack.m_41720_() == ManorsBountyModItems.FRIED_BANANA.get()) {
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19557_()
							: 0;
					// When the effect is absent the level read is 0, so this test passes and the
					// grant path runs. An existing effect is raised while its level is at most 6,
					// so it tops out at 7. At 7 or above this effect is left unchanged and sets no
					// cooldown.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							// A fresh effect starts at level 0 and lasts the configured C-type
							// time; for example, 60 seconds gives 1200 ticks.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) c_type_new_time, 0, false, false));
						}
						// The cooldown starts on both the raise and the grant path. It is also
						// written for a non-living entity, whose effect call is skipped, as long
						// as the capability is present.
						double _setval = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Summer Heatwave follows the same raise-or-grant rule on its own. A cooldown
					// already set by the Happy Aura step stays even if this effect is past level
					// 6.
					do_effect_have = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get());
					org_effect_level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0;
					org_effect_time = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()))
							? _livEnt.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0;
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) c_type_new_time, 0, false, false));
						}
						// Writes the same refined cooldown again. With the capability present,
						// eating one of these items starts the C-type cooldown whenever either
						// effect was at level 6 or below, or missing.
						double _setval = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
