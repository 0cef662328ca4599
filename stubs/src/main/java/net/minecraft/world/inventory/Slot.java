// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
	private ItemStack stack = ItemStack.f_41583_;

	/**
	 * Always the empty stack here; Minecraft reads the item from the slot's container.
	 */
	public ItemStack m_7993_() {
		return stack;
	}
}
