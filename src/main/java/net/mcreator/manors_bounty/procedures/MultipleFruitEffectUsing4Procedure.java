/*
 * Applies stacking mod mob effects to an entity for four multi-fruit dishes, then locks the fruit
 * cooldowns tied to each dish. Nothing happens unless DoFruitEffectEnableCheckProcedure.execute()
 * returns true; after that, config values are read and multiplied by 20. When the item matches and
 * all of that dish's gating cooldowns are at or below zero, a fixed run of passes follows. Each
 * pass reads one effect into the shared locals do_effect_have, org_effect_level and
 * org_effect_time, raises or adds that effect, then writes floor(refined_fruit_cd_time * 2.5) into
 * each gated cooldown of the player-variables capability. Passes run in order and each sees what
 * the pass before it left, so repeated passes on one effect stack.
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

/**
 * Stateless holder for the static execute method; the only state it changes is the entity's active
 * effects and its player-variables capability.
 */
public class MultipleFruitEffectUsing4Procedure {
	/**
	 * itemstack must not be null, because once the enable check passes its m_41720_ value is read
	 * with no check. The method returns nothing; everything it does is a side effect on entity.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		// A null entity ends the call before the enable check, the config reads or any capability
		// lookup.
		if (entity == null)
			return;
		// These three are reassigned at the top of every pass. The only thing one pass hands to
		// the next is the entity's real effect state, never a leftover local.
		boolean do_effect_have = false;
		double raw_fruit_cd_time = 0;
		double rough_fruit_cd_time = 0;
		// refined_fruit_cd_time is the base of every cooldown written below; after the
		// multiplication by 20 it is a tick count.
		double refined_fruit_cd_time = 0;
		double org_effect_level = 0;
		double org_effect_time = 0;
		double b_type_max_time = 0;
		double b_type_add_time = 0;
		// c_type_new_time, cast to int, becomes the duration of any effect that a pass adds fresh
		// at amplifier 0.
		double c_type_new_time = 0;
		double b_type_new_time = 0;
		// When this check returns false the method ends without reading config, touching effects
		// or writing any cooldown.
		if (DoFruitEffectEnableCheckProcedure.execute()) {
			// Each config value is multiplied by 20, the game's ticks per second, so a setting of
			// 5 becomes 100 and a setting of 0 stays 0.
			raw_fruit_cd_time = (FruitsEffectConfigConfiguration.A_TYPE_FOODS_COOLDOWN.get()) * 20;
			rough_fruit_cd_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_COOLDOWN.get()) * 20;
			// Drives every cooldown write in this procedure. A C-type cooldown setting of 2 gives
			// 40 here, and each write then stores floor(40 * 2.5) = 100.
			refined_fruit_cd_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_COOLDOWN.get()) * 20;
			b_type_add_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_ADD_TIME.get()) * 20;
			b_type_new_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_NEW_TIME.get()) * 20;
			b_type_max_time = (FruitsEffectConfigConfiguration.B_TYPE_FOODS_MAX_TIME.get()) * 20;
			// A C-type new-time setting of 45 gives 900 here, so an effect added fresh lasts 900
			// ticks. The (int) casts below clamp a value beyond int range to Integer.MAX_VALUE
			// instead of wrapping.
			c_type_new_time = (FruitsEffectConfigConfiguration.C_TYPE_FOODS_NEW_TIME.get()) * 20;
			// Each block raises an existing effect by one level, or starts it at level 0 if absent.
			if (itemstack.m_41720_() == ManorsBountyModItems.COLORFUL_FRUIT_PARFAIT.get() && ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_OrangeFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
							.MB_CherriesFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
							.MB_BananaFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
							.MB_StrawberryFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
							.MB_MangoFoodsCooldown <= 0)) {
				// The gate above reads all five cooldowns once, before any pass, and each check
				// builds its own fallback PlayerVariables. They are not checked again, so the
				// cooldowns the first pass writes do not stop the eleven passes after it. A
				// negative cooldown also counts as ready, because the test is at or below zero.
				// Without the capability, the gate reads fallback objects while every ifPresent
				// write below is skipped.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()));
				// Both an absent effect and one at level 0 give 0 here. do_effect_have is what tells
				// them apart.
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19564_()
						: 0;
				// The time is 0 when the effect is absent, but that value is only used on the
				// do_effect_have path, where the effect exists.
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19557_()
						: 0;
				// An amplifier of 6 or lower lets the pass run, so 6 can become 7. An amplifier of
				// 7 or higher skips both the effect change and this pass's five cooldown writes.
				if (org_effect_level <= 6) {
					// Raising keeps the remaining time instead of renewing it. Amplifier 1 with 40
					// ticks left comes back as amplifier 2 with 40 ticks, so a nearly spent effect
					// gains a level but no time.
					if (do_effect_have) {
						// The add needs a LivingEntity and a false m_9236_().m_5776_() result.
						// When either fails the effect stays as it is, but the cooldown blocks
						// after this if/else still run.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// An absent effect starts at amplifier 0 with c_type_new_time. The two
						// false flags make the instance non-ambient and hide its particles.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						// Shared cooldown is refined_fruit_cd_time times 2.5, floored. A C
						// cooldown config of 30 gives 600, and 1500 is stored. A config of 3 gives
						// 60, then 150. A config of 0 stores 0, so this food is never blocked.
						double _setval = refined_fruit_cd_time * 2.5;
						// ifPresent writes only when the capability exists. Otherwise the field is
						// left as it is and no sync call is made.
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// The field holds a double; Math.floor changes the stored value only
							// when refined_fruit_cd_time * 2.5 has a fractional part.
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							// syncPlayerVariables(entity) is called after every single write, so
							// one pass makes up to five calls and the twelve parfait passes up to
							// sixty.
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Each block declares its own _setval inside braces because a lambda may
						// capture only an effectively final local. The braces let the next block
						// declare the same name again.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Cherries gets the same value as orange. The cherries cooldown is
							// also checked and set by the MEDITERRANEAN_SUNDAE branch, so a value
							// above zero blocks that branch too.
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Banana cooldown; it is written with the same floored value in every
							// parfait pass that passes the cap.
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Strawberry cooldown; like the other four, it had to be at or below
							// zero before this branch could start.
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Mango is the last of the five. After a pass completes, all five
							// parfait cooldowns hold one equal value, for example 50 each for a
							// C-type cooldown setting of 1.
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second CHERRY_BLOSSOMS_WEEPING pass, reading the effect the first pass just
				// changed. From absent the pair ends at amplifier 1, and from 4 it ends at 6. From
				// 6 the first pass makes 7 and this one is skipped.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()));
				// This is the amplifier the first pass wrote, not the one read at the start of the
				// branch, which is why the two passes add up.
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19564_()
						: 0;
				// For an effect that the first pass added fresh, this reads back c_type_new_time,
				// which then carries into the level-up below unchanged.
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19557_()
						: 0;
				// If the first pass lifted the amplifier to 7, this check fails and the five
				// cooldowns keep the value the first pass stored.
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// Reached here when the first pass left no effect behind, such as for a
						// non-living entity. The add guard then fails again and only the cooldown
						// writes take place.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						// Same formula as the first pass, so these writes store the value already
						// there. They run whenever this pass gets past the cap check.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Banana again; the stored value is the same as after the first pass, and
						// the sync call repeats.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Mango write for the second cherry-blossom pass; a skipped pass leaves
						// all five fields as the earlier pass set them.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RUTIN_LEMONENE is read and capped on its own. A CHERRY_BLOSSOMS_WEEPING already
				// at 7 does not stop this effect from rising or these passes from writing the
				// cooldowns.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
				// Amplifier of RUTIN_LEMONENE before this call changes it; the cherry-blossom
				// passes above leave it alone.
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
						: 0;
				// Remaining time of RUTIN_LEMONENE, which the raise below keeps. Two passes from
				// amplifier 0 with 200 ticks left give amplifier 2 with 200 ticks.
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
						: 0;
				// With RUTIN_LEMONENE at 7 or above from an earlier call, both of its passes skip,
				// and the cooldowns are left to whichever other passes run.
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						// org_effect_time came from an int, so the (int) cast back loses nothing.
						// The amplifier cast turns the double sum back into an int, so 3.0 + 1
						// gives 4.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// An absent RUTIN_LEMONENE starts at amplifier 0 lasting c_type_new_time;
						// a new-time setting of 30 makes that 600 ticks.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						// The cooldown blocks run after the effect step in each pass, so a failed
						// or skipped add never holds back the writes.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second RUTIN_LEMONENE pass. From amplifier 5 the first pass made 6 and this one
				// makes 7, the highest amplifier any raise in this procedure produces.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.RUTIN_LEMONENE.get()).m_19557_()
						: 0;
				// At exactly 6 the check still passes, which is how 7 is reached; the comparison
				// is inclusive.
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.RUTIN_LEMONENE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						// Writes the orange cooldown again with the unchanged
						// refined_fruit_cd_time, giving the same result as any earlier pass.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// First HAPPY_AURA pass; its amplifier and time are read fresh, apart from the two
				// effects handled above.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19564_()
						: 0;
				// For an effect active before this call, this is its remaining time, which the
				// raise below keeps as it is.
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19557_()
						: 0;
				// A HAPPY_AURA above 6 makes both of its passes skip, with no effect change and no
				// cooldown writes from them.
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// A fresh HAPPY_AURA gets amplifier 0 lasting c_type_new_time; the second
						// pass reads it back and raises it to 1.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second HAPPY_AURA pass. After the first pass the effect always exists, so a
				// newly added effect goes from 0 to 1, keeping c_type_new_time.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get()));
				// From amplifier 5 before the call, the first pass made 6, and this read sees 6.
				// That still passes the check below, so the effect ends at 7.
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19564_()
						: 0;
				// The time read here is the one the first pass set or kept; nothing between the
				// two passes changes it.
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.HAPPY_AURA.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.HAPPY_AURA.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// Only reached when the first HAPPY_AURA pass also left no effect, so this
						// attempt meets the same guard that failed before.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.HAPPY_AURA.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// First of two BURSTING_BERRY passes, with the same raise-or-add rule and the same
				// five cooldown writes.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				// Zero when the effect is absent; a present effect's time is carried over
				// unchanged.
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// A BURSTING_BERRY added fresh lasts c_type_new_time; with a new-time
						// setting of 10 that is 200 ticks at amplifier 0.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second BURSTING_BERRY pass. From amplifier 2 the pair ends at 4; from 7 or above
				// neither pass changes anything.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.BURSTING_BERRY.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.BURSTING_BERRY.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.BURSTING_BERRY.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// ORIGINAL_EVOLUTION, the fifth effect of the parfait, gets the same two-pass
				// treatment as the four before it.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						// Wrapped over two lines for width only. It builds the same kind of
						// instance as every other raise: amplifier plus one, time kept.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second ORIGINAL_EVOLUTION pass; an effect the first pass added at 0 comes out at
				// 1, still lasting c_type_new_time.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(
									new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ORIGINAL_EVOLUTION.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// SEA_TOUCH closes the parfait branch. The other three item branches raise it too,
				// so each of those items stacks onto the same SEA_TOUCH amplifier.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// A fresh SEA_TOUCH from the parfait gets the same duration as every other
						// fresh effect here, c_type_new_time.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Last parfait pass. When it ends, each of the six effects has gained up to two
				// amplifiers, and if any pass ran, all five cooldowns hold
				// floor(refined_fruit_cd_time * 2.5).
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_OrangeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_BananaFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_StrawberryFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_MangoFoodsCooldown = Math.floor(_setval);
							// When this pass runs, this sync call is the final action of the
							// parfait branch.
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The MEDITERRANEAN_SUNDAE gate checks only the fig, grape and cherries cooldowns, so
			// orange, banana, strawberry or mango above zero does not block it. Cherries is shared
			// with the parfait gate, grape with MINCE_PIE and fig with CANTON_BLOOM_SOUP.
			if (itemstack.m_41720_() == ManorsBountyModItems.MEDITERRANEAN_SUNDAE.get() && ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_FigFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManorsBountyModVariables.PlayerVariables()))
							.MB_GrapeFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables())).MB_CherriesFoodsCooldown <= 0)) {
				// Four passes follow, two on CHERRY_BLOSSOMS_WEEPING and two on SEA_TOUCH, and
				// each writes only the three gated cooldowns.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						// Fig cooldown; CANTON_BLOOM_SOUP also checks it, so a value above zero
						// here blocks that branch as well.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Grape cooldown, which the MINCE_PIE gate also checks.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Cherries cooldown, which the parfait gate also checks.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second CHERRY_BLOSSOMS_WEEPING pass for this item. An amplifier raised by the
				// parfait branch in an earlier call carries on from where it stands, up to the
				// cap.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.CHERRY_BLOSSOMS_WEEPING.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// First SEA_TOUCH pass for this item. SEA_TOUCH is read afresh, so it starts from
				// whatever amplifier earlier calls left.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second SEA_TOUCH pass. From absent the effect ends at level 1 with
				// c_type_new_time.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				// Amplifier after the first SEA_TOUCH pass. If that pass went from 6 to 7, the
				// check below fails and the three cooldowns keep the first pass's writes.
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Last write of the sundae branch. If the cap skipped all four passes,
						// none of the three cooldowns changes, and the gate stays open while they
						// remain at or below zero.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_CherriesFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The MINCE_PIE gate checks only apple and grape. No other branch here checks apple,
			// while grape is shared with MEDITERRANEAN_SUNDAE.
			if (itemstack.m_41720_() == ManorsBountyModItems.MINCE_PIE.get() && ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_AppleFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
							.MB_GrapeFoodsCooldown <= 0)) {
				// Three ROSA_HEDGE passes follow, then three SEA_TOUCH passes. From absent,
				// ROSA_HEDGE ends at amplifier 2. From 4 it ends at 7. From 5 it reaches 7 on the
				// second pass, so the third pass is skipped.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						// A fresh ROSA_HEDGE starts at 0 lasting c_type_new_time; the next two
						// passes lift it to 2 and keep that time.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						// Apple cooldown; no other branch here writes it.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_AppleFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second ROSA_HEDGE pass; it reads the amplifier and time the first pass left.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_AppleFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Third ROSA_HEDGE pass. It changes something only when the amplifier is still 6
				// or lower after the second, for example 1 to 2 for an effect this call added.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_AppleFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Three SEA_TOUCH passes follow. From absent they end at amplifier 2, the same as
				// ROSA_HEDGE above.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_AppleFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second SEA_TOUCH pass for MINCE_PIE; from amplifier 5 before the call it reaches
				// 7 here, leaving the third pass nothing to do.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_AppleFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Third SEA_TOUCH pass, the last pass of the MINCE_PIE branch.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_AppleFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Last write of the branch. If any of its six passes ran, apple and grape
						// end at floor(refined_fruit_cd_time * 2.5).
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_GrapeFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The CANTON_BLOOM_SOUP gate checks pear and fig. No other branch here checks pear,
			// while fig is shared with MEDITERRANEAN_SUNDAE.
			if (itemstack.m_41720_() == ManorsBountyModItems.CANTON_BLOOM_SOUP.get() && ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManorsBountyModVariables.PlayerVariables())).MB_PearFoodsCooldown <= 0)
					&& ((entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManorsBountyModVariables.PlayerVariables()))
							.MB_FigFoodsCooldown <= 0)) {
				// Two ROSA_HEDGE passes follow, then two SEA_TOUCH passes, and each writes the
				// pear and fig cooldowns.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Pear cooldown; no other branch here writes it.
							capability.MB_PearFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second ROSA_HEDGE pass for this item. A ROSA_HEDGE that MINCE_PIE left at 3 ends
				// at 5 after this pair.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.ROSA_HEDGE.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.ROSA_HEDGE.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.ROSA_HEDGE.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_PearFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// First SEA_TOUCH pass for this item; it reads the amplifier every other branch
				// may have raised.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_PearFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Final pass of the procedure. From absent, SEA_TOUCH ends at 1 here; from 5, at
				// 7.
				do_effect_have = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get()));
				org_effect_level = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19564_()
						: 0;
				org_effect_time = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManorsBountyModMobEffects.SEA_TOUCH.get())
						? _livEnt.m_21124_(ManorsBountyModMobEffects.SEA_TOUCH.get()).m_19557_()
						: 0;
				if (org_effect_level <= 6) {
					if (do_effect_have) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) org_effect_time, (int) (org_effect_level + 1), (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManorsBountyModMobEffects.SEA_TOUCH.get(), (int) c_type_new_time, (int) 0, (false), (false)));
					}
					{
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_PearFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Last write in the procedure. If no pass in this branch ran, pear and fig
						// keep their earlier values.
						double _setval = refined_fruit_cd_time * 2.5;
						entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MB_FigFoodsCooldown = Math.floor(_setval);
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
