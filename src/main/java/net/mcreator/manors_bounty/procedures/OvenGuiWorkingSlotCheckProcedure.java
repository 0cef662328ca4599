/*
 * Reports whether slot 4 of the player's open menu holds EMPTY_ITEM.
 */
package net.mcreator.manors_bounty.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.manors_bounty.init.ManorsBountyModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class OvenGuiWorkingSlotCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without a player whose open menu supplies a slot map, ItemStack's empty stack is
		// compared instead.
		return ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ManorsBountyModItems.EMPTY_ITEM.get();
	}
}
