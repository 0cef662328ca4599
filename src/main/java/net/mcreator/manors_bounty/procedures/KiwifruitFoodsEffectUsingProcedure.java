/*
 * Applies changes to the KIWING_WHEREABOUTS effect after an entity uses a kiwifruit food. execute
 * takes the entity and the used stack, and runs only when DoFruitEffectEnableCheckProcedure allows
 * it. It scales the configured cooldowns and times by 20, then branches on which kiwifruit item
 * the stack holds. Fresh pieces (the half, the slice and their gold forms) are gated by
 * MB_KiwifruitCooldown and can only raise the level of an effect already present. Juice and
 * paleteria are gated by the separate MB_KiwifruitFoodsCooldown; juice lengthens the effect and
 * paleteria raises or creates it, and each change writes its cooldown back to the player variables
 * capability and syncs it.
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
 * Holds only the static procedure, and all working values are locals, so separate calls share
 * nothing except the entity's capability data.
 */
public class KiwifruitFoodsEffectUsingProcedure {
	/**
	 * Only entity is checked for null. Nothing is returned: the results are effect changes on the
	 * entity and cooldown writes to its capability. A stack that matches none of the listed items
	 * leaves both untouched.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These three cooldowns belong to food tiers A, B and C in the config. Tier A serves the
		// fresh fruit pieces, B serves the juice and C serves the paleteria.
		double raw_fruit_cd_time = 0;
		double rough_fruit_cd_time = 0;
		double refined_fruit_cd_time = 0;
		double org_effect_level = 0;
		double org_effect_time = 0;
		double b_type_add_time = 0;
		double c_type_new_time = 0;
		double b_type_new_time = 0;
		double b_type_max_time = 0;
		// Each item branch refills do_effect_have, org_effect_level and org_effect_time before it
		// decides anything, so no value carries over from one branch or pass to the next.
		boolean do_effect_have = false;
		// When the enable check returns false, the whole method does nothing, and no cooldown is
		// read or written.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Each config value is multiplied by 20, the game's ticks per second, so a setting of
			// 30 gives 600.
			raw_fruit_cd_time = (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			b_type_add_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			c_type_new_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// The fresh-fruit cooldown is read once here, so every fresh-piece roll in this call
			// sees the same value, even after an earlier roll writes a new one. If the entity
			// lacks the capability, the value comes from a fallback PlayerVariables and the
			// ifPresent writes below do nothing.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_KiwifruitCooldown <= 0) {
				// The half kiwifruit has a 50% chance per use to raise an existing effect by one
				// level.
				if (itemstack.m_41720_() == ManorsBountyModItems.HALF_OF_KIWIFRUIT.get()) {
					if (Math.random() < 0.5) {
						// This is false for entities that are not LivingEntity, so the upgrade
						// below can never happen for them.
						do_effect_have = (entity instanceof LivingEntity _livingEntity
								? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
								: false);
						// The level is the effect instance's m_19564_ value, or 0 when the entity
						// is not living or lacks the effect. The inner instanceof repeats the
						// outer test, so it always passes when it is reached.
						org_effect_level = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19564_()
												: 0)
										: 0);
						// The same lookup is done for m_19557_, which is kept as the remaining
						// time; it is 0 when the effect is absent.
						org_effect_time = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19557_()
												: 0)
										: 0);
						// An absent effect also reads as level 0, so do_effect_have must be tested
						// as well. Only an existing effect at level 0, 1 or 2 is raised, so fresh
						// pieces can lift it to level 3 at most.
						if (do_effect_have && org_effect_level <= 2) {
							// The effect is re-applied with the same remaining time and the level
							// plus one, so level 1 with 400 ticks left becomes level 2 with 400
							// ticks. This is skipped when m_5776_ on the entity's m_9236_ result
							// is true, but the cooldown below is still written.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) org_effect_time,
										(int) (org_effect_level + 1),
										false, false));
							// A half piece costs half the tier-A cooldown, rounded down, so 600
							// gives 300. The value is held in a local because the lambda can only
							// capture an effectively final variable.
							double setValue = Math.floor((raw_fruit_cd_time * 0.5));
							// The value is written only when the entity carries the capability.
							// The assignment comes before syncPlayerVariables so that the sync
							// sends the new value.
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_KiwifruitCooldown = setValue;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The slice works like the half, but with a 25% chance and a quarter of the tier-A
				// cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.KIWIFRUIT_SLICE.get()) {
					if (Math.random() < 0.25) {
						do_effect_have = (entity instanceof LivingEntity _livingEntity
								? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
								: false);
						org_effect_level = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19564_()
												: 0)
										: 0);
						org_effect_time = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19557_()
												: 0)
										: 0);
						// Fresh pieces share the same cap: the level must be 2 or below before the
						// increment.
						if (do_effect_have && org_effect_level <= 2) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) org_effect_time,
										(int) (org_effect_level + 1),
										false, false));
							// The floor matters when the product is fractional: 610 * 0.25 =
							// 152.5, which becomes 152.
							double setValue = Math.floor((raw_fruit_cd_time * 0.25));
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_KiwifruitCooldown = setValue;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The gold half has no random roll. It runs the read-check-upgrade sequence three
				// times in a row, and each pass sets the full tier-A cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.HALF_OF_GOLD_KIWIFRUIT.get()) {
					do_effect_have = (entity instanceof LivingEntity _livingEntity
							? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
							: false);
					org_effect_level = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19564_()
											: 0)
									: 0);
					org_effect_time = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19557_()
											: 0)
									: 0);
					// On the first pass, the level rises only when the effect is present at level
					// 2 or below.
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						// The gold half sets the full tier-A cooldown, with no scaling.
						double setValue = raw_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_KiwifruitCooldown = setValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// The second pass re-reads the entity instead of reusing the first pass's
					// values. If the first application is already visible, the level can climb
					// again, for example from 1 to 2 to 3.
					do_effect_have = (entity instanceof LivingEntity _livingEntity
							? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
							: false);
					org_effect_level = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19564_()
											: 0)
									: 0);
					org_effect_time = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19557_()
											: 0)
									: 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						double setValue = raw_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_KiwifruitCooldown = setValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// This is the third pass. The cap of 2 stops further raises, so if the earlier
					// raises have taken hold, an effect that started at level 1 is already at 3
					// and this pass changes nothing.
					do_effect_have = (entity instanceof LivingEntity _livingEntity
							? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
							: false);
					org_effect_level = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19564_()
											: 0)
									: 0);
					org_effect_time = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19557_()
											: 0)
									: 0);
					if (do_effect_have && org_effect_level <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(), (int) org_effect_time, (int) (org_effect_level + 1), false, false));
						double setValue = raw_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_KiwifruitCooldown = setValue;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The gold slice makes three independent 95% rolls, and each roll runs a full
				// upgrade pass. The chance that all three rolls pass is 0.95^3, about 0.857.
				if (itemstack.m_41720_() == ManorsBountyModItems.GOLD_KIWIFRUIT_SLICE.get()) {
					if (Math.random() < 0.95) {
						do_effect_have = (entity instanceof LivingEntity _livingEntity
								? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
								: false);
						org_effect_level = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19564_()
												: 0)
										: 0);
						org_effect_time = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19557_()
												: 0)
										: 0);
						// The same level cap of 2 applies as for the other fresh pieces.
						if (do_effect_have && org_effect_level <= 2) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) org_effect_time,
										(int) (org_effect_level + 1),
										false, false));
							// This sets 95% of the tier-A cooldown, floored, so 600 gives 570.
							double setValue = Math.floor((raw_fruit_cd_time * 0.95));
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_KiwifruitCooldown = setValue;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The cooldown gate above is not checked again, so this roll can still upgrade
					// after the first roll has set a cooldown.
					if (Math.random() < 0.95) {
						do_effect_have = (entity instanceof LivingEntity _livingEntity
								? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
								: false);
						org_effect_level = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19564_()
												: 0)
										: 0);
						org_effect_time = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19557_()
												: 0)
										: 0);
						if (do_effect_have && org_effect_level <= 2) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) org_effect_time,
										(int) (org_effect_level + 1),
										false, false));
							double setValue = Math.floor((raw_fruit_cd_time * 0.95));
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_KiwifruitCooldown = setValue;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The third roll is identical to the previous two and likewise overwrites the
					// cooldown if it upgrades.
					if (Math.random() < 0.95) {
						do_effect_have = (entity instanceof LivingEntity _livingEntity
								? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
								: false);
						org_effect_level = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19564_()
												: 0)
										: 0);
						org_effect_time = ((entity instanceof LivingEntity _livingEntity
								&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
										? (entity instanceof LivingEntity _livEnt
												? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
														.m_19557_()
												: 0)
										: 0);
						if (do_effect_have && org_effect_level <= 2) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) org_effect_time,
										(int) (org_effect_level + 1),
										false, false));
							double setValue = Math.floor((raw_fruit_cd_time * 0.95));
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_KiwifruitCooldown = setValue;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// This is a separate cooldown for the prepared foods. It is read even when the stack
			// is a fresh piece, but only one item comparison can match a given stack.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_KiwifruitFoodsCooldown <= 0) {
				// Juice (tier B) only lengthens an effect that is already present. With no effect,
				// it changes nothing and sets no cooldown.
				if (itemstack.m_41720_() == ManorsBountyModItems.KIWIFRUIT_JUICE.get()) {
					do_effect_have = (entity instanceof LivingEntity _livingEntity
							? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
							: false);
					org_effect_level = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19564_()
											: 0)
									: 0);
					org_effect_time = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19557_()
											: 0)
									: 0);
					if (do_effect_have) {
						// The extension is clamped at the configured maximum, and the level is
						// kept. With add 600 and max 2400, 2000 ticks left gives 2400, while 1000
						// left gives 1600.
						if (org_effect_time + b_type_add_time >= b_type_max_time) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) b_type_max_time,
										(int) org_effect_level,
										false, false));
							// Both outcomes set the full tier-B cooldown on
							// MB_KiwifruitFoodsCooldown, not on the fresh-fruit cooldown.
							double setValue = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_KiwifruitFoodsCooldown = setValue;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) (org_effect_time + b_type_add_time),
										(int) org_effect_level,
										false, false));
							double setValue = rough_fruit_cd_time;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_KiwifruitFoodsCooldown = setValue;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The paleteria (tier C) either raises an existing effect by one level or starts
				// it fresh.
				if (itemstack.m_41720_() == ManorsBountyModItems.KIWIFRUIT_PALETERIA.get()) {
					do_effect_have = (entity instanceof LivingEntity _livingEntity
							? _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
							: false);
					org_effect_level = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19564_()
											: 0)
									: 0);
					org_effect_time = ((entity instanceof LivingEntity _livingEntity
							&& _livingEntity.m_21023_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get()))
									? (entity instanceof LivingEntity _livEnt
											? _livEnt.m_21124_(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get())
													.m_19557_()
											: 0)
									: 0);
					// The cap is 6 before the increment, so the paleteria can lift the effect to
					// level 7. An absent effect reads as level 0 and passes, then takes the else
					// branch.
					if (org_effect_level <= 6) {
						if (do_effect_have) {
							// When the effect is present, the remaining time is kept and the level
							// goes up by one.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) org_effect_time,
										(int) (org_effect_level + 1),
										false, false));
						} else {
							// When the effect is absent, a new one starts at level 0 and lasts the
							// configured tier-C new time.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.KIWING_WHEREABOUTS.get(),
										(int) c_type_new_time,
										0,
										false, false));
						}
						// The tier-C cooldown is set whether the effect was raised or created, but
						// not when the level was already above 6.
						double setValue = refined_fruit_cd_time;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_KiwifruitFoodsCooldown = setValue;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
