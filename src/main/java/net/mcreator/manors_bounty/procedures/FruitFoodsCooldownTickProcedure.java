/*
 * Works on the player-variable capability shared with the food procedures: the tests show those
 * procedures write a cooldown in ticks when a fruit is eaten and do nothing while it is above
 * zero, and this handler wears each one down one step per player tick. Every field is an
 * independent countdown, so a new cooldown field only ever returns to zero if it gets its own
 * block here. The loop over fields ends in one sync for the whole variable set.
 */
package net.mcreator.manors_bounty.procedures;

import javax.annotation.Nullable;

import net.mcreator.manors_bounty.network.ManorsBountyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts every fruit food cooldown down by one tick, on the server, and stops at 0. The player's
 * variables are synced when any of them changed.
 */
@Mod.EventBusSubscriber
public class FruitFoodsCooldownTickProcedure {
	/**
	 * Only the END phase is passed on, so each player loses one step per game tick rather than one
	 * for START and one for END; the tests see 40 reach 1 after 39 ticks.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry for direct calls; it passes no event, and the private overload never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity, or a level whose m_5776_ is true, ends the call with nothing changed and
		// nothing synced.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		// Entities without the capability give null, as the tests show for an item entity, and are
		// skipped rather than failing.
		ManorsBountyModVariables.PlayerVariables _vars = entity.getCapability(ManorsBountyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (_vars == null)
			return;
		// Collects whether any field moved so one sync covers them all; a tick in which every
		// cooldown is already zero sends nothing.
		boolean _changed = false;
		// Inside the > 0 test, Math.max only matters for a value below 1 (0.5 - 1 = -0.5 clamps to
		// 0); a whole value such as 40 reaches 0 after 40 ticks and then stays there.
		if (_vars.MB_AppleCooldown > 0) {
			_vars.MB_AppleCooldown = Math.max(0, _vars.MB_AppleCooldown - 1);
			// Set only inside the branch, so a field already at zero never causes a sync on its
			// own.
			_changed = true;
		}
		// Raw fruit and fruit foods keep separate fields: MB_AppleCooldown and
		// MB_AppleFoodsCooldown run down independently of each other.
		if (_vars.MB_AppleFoodsCooldown > 0) {
			_vars.MB_AppleFoodsCooldown = Math.max(0, _vars.MB_AppleFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_AvocadoCooldown > 0) {
			_vars.MB_AvocadoCooldown = Math.max(0, _vars.MB_AvocadoCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_AvocadoFoodsCooldown > 0) {
			_vars.MB_AvocadoFoodsCooldown = Math.max(0, _vars.MB_AvocadoFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_BananaCooldown > 0) {
			_vars.MB_BananaCooldown = Math.max(0, _vars.MB_BananaCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_BananaFoodsCooldown > 0) {
			_vars.MB_BananaFoodsCooldown = Math.max(0, _vars.MB_BananaFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_CherriesCooldown > 0) {
			_vars.MB_CherriesCooldown = Math.max(0, _vars.MB_CherriesCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_CherriesFoodsCooldown > 0) {
			_vars.MB_CherriesFoodsCooldown = Math.max(0, _vars.MB_CherriesFoodsCooldown - 1);
			_changed = true;
		}
		// Cherry blossoms and chorus fruit have only a Foods field, so no raw cooldown ticks for
		// them.
		if (_vars.MB_CherryBlossomsFoodsCooldown > 0) {
			_vars.MB_CherryBlossomsFoodsCooldown = Math.max(0, _vars.MB_CherryBlossomsFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_ChorusFruitFoodsCooldown > 0) {
			_vars.MB_ChorusFruitFoodsCooldown = Math.max(0, _vars.MB_ChorusFruitFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_CranberryCooldown > 0) {
			_vars.MB_CranberryCooldown = Math.max(0, _vars.MB_CranberryCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_CranberryFoodsCooldown > 0) {
			_vars.MB_CranberryFoodsCooldown = Math.max(0, _vars.MB_CranberryFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_DurianCooldown > 0) {
			_vars.MB_DurianCooldown = Math.max(0, _vars.MB_DurianCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_DurianFoodsCooldown > 0) {
			_vars.MB_DurianFoodsCooldown = Math.max(0, _vars.MB_DurianFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_FigCooldown > 0) {
			_vars.MB_FigCooldown = Math.max(0, _vars.MB_FigCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_FigFoodsCooldown > 0) {
			_vars.MB_FigFoodsCooldown = Math.max(0, _vars.MB_FigFoodsCooldown - 1);
			_changed = true;
		}
		// MB_GlowBerriesCooldown has no Foods partner; in the tests the sea pearl salad sets it to
		// 54000 along with MB_OliveFruitFoodsCooldown, so both need 54000 player ticks to clear.
		if (_vars.MB_GlowBerriesCooldown > 0) {
			_vars.MB_GlowBerriesCooldown = Math.max(0, _vars.MB_GlowBerriesCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_GrapeCooldown > 0) {
			_vars.MB_GrapeCooldown = Math.max(0, _vars.MB_GrapeCooldown - 1);
			_changed = true;
		}
		// The tests show the mince pie also sets this field, to 24000, so it runs down the same
		// way whichever food set it.
		if (_vars.MB_GrapeFoodsCooldown > 0) {
			_vars.MB_GrapeFoodsCooldown = Math.max(0, _vars.MB_GrapeFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_HamimelonCooldown > 0) {
			_vars.MB_HamimelonCooldown = Math.max(0, _vars.MB_HamimelonCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_HamimelonFoodsCooldown > 0) {
			_vars.MB_HamimelonFoodsCooldown = Math.max(0, _vars.MB_HamimelonFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_HawthornCooldown > 0) {
			_vars.MB_HawthornCooldown = Math.max(0, _vars.MB_HawthornCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_HawthornFoodsCooldown > 0) {
			_vars.MB_HawthornFoodsCooldown = Math.max(0, _vars.MB_HawthornFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_KiwifruitCooldown > 0) {
			_vars.MB_KiwifruitCooldown = Math.max(0, _vars.MB_KiwifruitCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_KiwifruitFoodsCooldown > 0) {
			_vars.MB_KiwifruitFoodsCooldown = Math.max(0, _vars.MB_KiwifruitFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_LemonCooldown > 0) {
			_vars.MB_LemonCooldown = Math.max(0, _vars.MB_LemonCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_LemonFoodsCooldown > 0) {
			_vars.MB_LemonFoodsCooldown = Math.max(0, _vars.MB_LemonFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_MangoCooldown > 0) {
			_vars.MB_MangoCooldown = Math.max(0, _vars.MB_MangoCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_MangoFoodsCooldown > 0) {
			_vars.MB_MangoFoodsCooldown = Math.max(0, _vars.MB_MangoFoodsCooldown - 1);
			_changed = true;
		}
		// Kept apart from MB_OliveFruitFoodsCooldown below; the tests set this one to 1000 and the
		// sea pearl salad is still eaten with full effect.
		if (_vars.MB_OliveFruitCooldown > 0) {
			_vars.MB_OliveFruitCooldown = Math.max(0, _vars.MB_OliveFruitCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_OliveFruitFoodsCooldown > 0) {
			_vars.MB_OliveFruitFoodsCooldown = Math.max(0, _vars.MB_OliveFruitFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_OrangeCooldown > 0) {
			_vars.MB_OrangeCooldown = Math.max(0, _vars.MB_OrangeCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_OrangeFoodsCooldown > 0) {
			_vars.MB_OrangeFoodsCooldown = Math.max(0, _vars.MB_OrangeFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_PeachCooldown > 0) {
			_vars.MB_PeachCooldown = Math.max(0, _vars.MB_PeachCooldown - 1);
			_changed = true;
		}
		// In the tests the bellini base still works while MB_PeachCooldown is at 1000, because
		// only this Foods field is set and checked for it.
		if (_vars.MB_PeachFoodsCooldown > 0) {
			_vars.MB_PeachFoodsCooldown = Math.max(0, _vars.MB_PeachFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_PearCooldown > 0) {
			_vars.MB_PearCooldown = Math.max(0, _vars.MB_PearCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_PearFoodsCooldown > 0) {
			_vars.MB_PearFoodsCooldown = Math.max(0, _vars.MB_PearFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_PineappleCooldown > 0) {
			_vars.MB_PineappleCooldown = Math.max(0, _vars.MB_PineappleCooldown - 1);
			_changed = true;
		}
		// The luau paleteria also writes this field (24000 in the tests), so one countdown here
		// covers whichever food set it last.
		if (_vars.MB_PineappleFoodsCooldown > 0) {
			_vars.MB_PineappleFoodsCooldown = Math.max(0, _vars.MB_PineappleFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_PomegranateCooldown > 0) {
			_vars.MB_PomegranateCooldown = Math.max(0, _vars.MB_PomegranateCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_PomegranateFoodsCooldown > 0) {
			_vars.MB_PomegranateFoodsCooldown = Math.max(0, _vars.MB_PomegranateFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_StarfruitCooldown > 0) {
			_vars.MB_StarfruitCooldown = Math.max(0, _vars.MB_StarfruitCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_StarfruitFoodsCooldown > 0) {
			_vars.MB_StarfruitFoodsCooldown = Math.max(0, _vars.MB_StarfruitFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_StrawberryCooldown > 0) {
			_vars.MB_StrawberryCooldown = Math.max(0, _vars.MB_StrawberryCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_StrawberryFoodsCooldown > 0) {
			_vars.MB_StrawberryFoodsCooldown = Math.max(0, _vars.MB_StrawberryFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_SweetBerriesCooldown > 0) {
			_vars.MB_SweetBerriesCooldown = Math.max(0, _vars.MB_SweetBerriesCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_SweetBerriesFoodsCooldown > 0) {
			_vars.MB_SweetBerriesFoodsCooldown = Math.max(0, _vars.MB_SweetBerriesFoodsCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_WatermelonCooldown > 0) {
			_vars.MB_WatermelonCooldown = Math.max(0, _vars.MB_WatermelonCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_WatermelonFoodsCooldown > 0) {
			_vars.MB_WatermelonFoodsCooldown = Math.max(0, _vars.MB_WatermelonFoodsCooldown - 1);
			_changed = true;
		}
		// The yuzumelo cooldown of 4752 seen in the tests takes 4752 player ticks here, just under
		// four minutes at 20 ticks per second.
		if (_vars.MB_YuzumeloCooldown > 0) {
			_vars.MB_YuzumeloCooldown = Math.max(0, _vars.MB_YuzumeloCooldown - 1);
			_changed = true;
		}
		if (_vars.MB_YuzumeloFoodsCooldown > 0) {
			_vars.MB_YuzumeloFoodsCooldown = Math.max(0, _vars.MB_YuzumeloFoodsCooldown - 1);
			_changed = true;
		}
		// Syncs after the whole pass, at most once per player per tick, and never when every field
		// was already zero.
		if (_changed)
			_vars.syncPlayerVariables(entity);
	}
}
