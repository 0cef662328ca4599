/*
 * Applies durian food bonuses to an entity whose effects are already running, strengthening or
 * lengthening HACKED_THORNS and SUMMER_HEATWAVE depending on which item was eaten. The whole body
 * only runs when DoFruitEffectEnableCheckProcedure.execute() returns true, and timings come from
 * FruitsEffectConfigConfiguration. Two cooldowns kept in the player capability gate the item
 * groups: MB_DurianCooldown for the half durian and the flesh, MB_DurianFoodsCooldown for the
 * cooked flesh and the baked foods. Each effect is handled separately, so eating one item can
 * change both effects, and each change also writes and syncs the matching cooldown.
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

public class DurianFoodsEffectUsingProcedure {
	/**
	 * Called with the consuming entity and the eaten stack; a null entity returns at once, but a
	 * null itemstack would throw at the first item comparison once a cooldown check passes.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Locals are reused by every item branch, and each branch reads the current effect state
		// again before acting, so values left over from an earlier branch are never relied on.
		boolean hasHackedThorns = false;
		double A_TypeCD = 0;
		double B_TypeCD = 0;
		double C_TypeCD = 0;
		double orghackedThornslv = 0;
		double orghackedThornstm = 0;
		double B_TypeAddTM = 0;
		double C_NewTime = 0;
		double B_NewTime = 0;
		double B_MaxTime = 0;
		boolean hasSummerHeatwave = false;
		double orgsummerHeatwavelv = 0;
		double orgsummerHeatwavetm = 0;
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// config values are in seconds, converted to ticks
			A_TypeCD = FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get() * 20;
			B_TypeCD = FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get() * 20;
			C_TypeCD = FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get() * 20;
			B_TypeAddTM = FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get() * 20;
			B_NewTime = FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get() * 20;
			B_MaxTime = FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get() * 20;
			C_NewTime = FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get() * 20;
			// The cooldown is read only here, once, before both half-durian effects are handled,
			// so setting it while handling HACKED_THORNS does not stop the SUMMER_HEATWAVE step
			// below from running in the same call. A missing capability falls back to a fresh
			// PlayerVariables for this read.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_DurianCooldown <= 0) {
				// The value from m_41720_ is compared with registered items, so each item-specific
				// block runs only for its own item.
				if (itemstack.m_41720_() == ManorsBountyModItems.HALF_OF_MUSANG_KING_DURIAN.get()) {
					hasHackedThorns = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get()));
					// When the effect is absent both the level and time fall back to 0, but the
					// later check also requires hasHackedThorns, so an absent effect is never
					// boosted here.
					orghackedThornslv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19564_()
							: 0);
					orghackedThornstm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19557_()
							: 0);
					// Half durian only raises an effect that is already active, by one amplifier
					// step, keeping its remaining time as the new duration; the <= 2 limit means
					// the highest amplifier it can reach is 3.
					if (hasHackedThorns && orghackedThornslv <= 2) {
						// The new MobEffectInstance is added only when the m_5776_ check on the
						// entity's level is false, yet the cooldown below is written either way.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HACKED_THORNS.get(), (int) orghackedThornstm, (int) (orghackedThornslv + 1), false, false));
						{
							// The cooldown is set only when at least one effect was boosted. If
							// both effects are boosted, both writes store the same A_TypeCD, so
							// the second just repeats the first.
							double _setval = A_TypeCD;
							// ifPresent skips the write and the sync when the entity has no such
							// capability, unlike the orElse fallback used for reading.
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_DurianCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// SUMMER_HEATWAVE gets the same rule as HACKED_THORNS above, independently, so
					// one bite can raise both effects by a step.
					hasSummerHeatwave = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()));
					orgsummerHeatwavelv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0);
					orgsummerHeatwavetm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0);
					if (hasSummerHeatwave && orgsummerHeatwavelv <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) orgsummerHeatwavetm, (int) (orgsummerHeatwavelv + 1), false, false));
						{
							double _setval = A_TypeCD;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_DurianCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// A single Math.random() roll decides the whole flesh branch, giving roughly a
				// one-in-three chance for both effects together rather than one roll per effect.
				if (itemstack.m_41720_() == ManorsBountyModItems.MUSANG_KING_DURIAN_FLESH.get() && Math.random() < 0.33) {
					hasHackedThorns = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get()));
					orghackedThornslv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19564_()
							: 0);
					orghackedThornstm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19557_()
							: 0);
					if (hasHackedThorns && orghackedThornslv <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HACKED_THORNS.get(), (int) orghackedThornstm, (int) (orghackedThornslv + 1), false, false));
						{
							// The flesh uses a reduced cooldown: with a 60 second A-type config,
							// A_TypeCD is 1200 ticks and Math.floor(1200 * 0.33) stores 396.
							double _setval = Math.floor(A_TypeCD * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_DurianCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					hasSummerHeatwave = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()));
					orgsummerHeatwavelv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0);
					orgsummerHeatwavetm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0);
					if (hasSummerHeatwave && orgsummerHeatwavelv <= 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) orgsummerHeatwavetm, (int) (orgsummerHeatwavelv + 1), false, false));
						{
							double _setval = Math.floor(A_TypeCD * 0.33);
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_DurianCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// The second cooldown is checked separately from the first, so eating a food from this
			// group is not blocked by MB_DurianCooldown, and the reverse holds as well.
			if ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_DurianFoodsCooldown <= 0) {
				// Cooked flesh extends the duration of an effect that is already active and keeps
				// its amplifier unchanged; an absent effect is left alone.
				if (itemstack.m_41720_() == ManorsBountyModItems.COOKED_DURIAN_FLESH.get()) {
					hasHackedThorns = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get()));
					orghackedThornslv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19564_()
							: 0);
					orghackedThornstm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19557_()
							: 0);
					if (hasHackedThorns == true) {
						// Extensions are capped at B_MaxTime: with 1000 ticks remaining, a 600
						// tick addition and a 1200 tick maximum, 1600 >= 1200 so the effect is
						// reapplied at exactly 1200 ticks.
						if ((orghackedThornstm + B_TypeAddTM) >= B_MaxTime) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HACKED_THORNS.get(), (int) B_MaxTime, (int) orghackedThornslv, false, false));
							{
								double _setval = B_TypeCD;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_DurianFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Below the cap the extended time is used as is, for example 300
							// remaining plus 600 gives a 900 tick duration at the same amplifier.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HACKED_THORNS.get(), (int) (orghackedThornstm + B_TypeAddTM), (int) orghackedThornslv, false, false));
							{
								double _setval = B_TypeCD;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_DurianFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// SUMMER_HEATWAVE is extended by the same capped rule, and either extension
					// writes B_TypeCD to MB_DurianFoodsCooldown.
					hasSummerHeatwave = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()));
					orgsummerHeatwavelv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0);
					orgsummerHeatwavetm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0);
					if (hasSummerHeatwave == true) {
						if ((orgsummerHeatwavetm + B_TypeAddTM) >= B_MaxTime) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) B_MaxTime, (int) orgsummerHeatwavelv, false, false));
							{
								double _setval = B_TypeCD;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_DurianFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) (orgsummerHeatwavetm + B_TypeAddTM), (int) orgsummerHeatwavelv, false, false));
							{
								double _setval = B_TypeCD;
								entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MB_DurianFoodsCooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				// Crisp, crepe cake, cake slice and pizza slice share one rule: raise an active
				// effect by one step, or start it fresh when it is absent.
				if (itemstack.m_41720_() == ManorsBountyModItems.DURIAN_CRISP.get() || itemstack.m_41720_() == ManorsBountyModItems.DURIAN_MILE_CREPE_CAKE.get()
						|| itemstack.m_41720_() == ManorsBountyModItems.DURIAN_MILE_CREPE_CAKE_SLICE.get() || itemstack.m_41720_() == ManorsBountyModItems.DURIAN_PIZZA_SLICE.get()) {
					hasHackedThorns = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get()));
					orghackedThornslv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19564_()
							: 0);
					orghackedThornstm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.HACKED_THORNS.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.HACKED_THORNS.get()).m_19557_()
							: 0);
					// An absent effect reads as level 0, so this check passes and the else branch
					// starts it; an active effect at amplifier 6 or below is raised, so the
					// highest amplifier reached is 7.
					if (orghackedThornslv <= 6) {
						if (hasHackedThorns) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HACKED_THORNS.get(), (int) orghackedThornstm, (int) (orghackedThornslv + 1), false, false));
						} else {
							// A fresh effect starts at amplifier 0 with C_NewTime ticks as its
							// duration.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HACKED_THORNS.get(), (int) C_NewTime, 0, false, false));
						}
						{
							// Unlike the other item groups, this cooldown is written whether the
							// effect was raised or newly started, and is skipped only when the
							// amplifier is already above 6.
							double _setval = C_TypeCD;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_DurianFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					hasSummerHeatwave = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()));
					orgsummerHeatwavelv = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19564_()
							: 0);
					orgsummerHeatwavetm = (entity instanceof LivingEntity _livEnt000 && _livEnt000.m_21023_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get())
							? _livEnt000.m_21124_(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get()).m_19557_()
							: 0);
					// SUMMER_HEATWAVE follows the same raise-or-start rule on its own reading, so
					// an entity at the limit for one effect can still have the other raised in the
					// same call.
					if (orgsummerHeatwavelv <= 6) {
						if (hasSummerHeatwave) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) orgsummerHeatwavetm, (int) (orgsummerHeatwavelv + 1), false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SUMMER_HEATWAVE.get(), (int) C_NewTime, 0, false, false));
						}
						{
							// Both effects write the same C_TypeCD, so when either effect is
							// changed the stored cooldown ends at that value.
							double _setval = C_TypeCD;
							entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MB_DurianFoodsCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
