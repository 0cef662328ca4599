/*
 * Decides whether the fryer screen may show its green light by testing the first four slots of the
 * player's open menu. The menu must be reachable as a Supplier that yields a Map of Slot objects
 * keyed 0 to 3. If any step of that lookup fails, the fallback stack ItemStack.f_41583_ stands in
 * for the slot.
 */
package net.mcreator.manors_bounty.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class FryerGuiGreenLightCheckProcedure {
	/**
	 * A slot counts as empty when its item is the same as the fallback stack's item; the stack
	 * count is not examined. Because the fallback stack matches itself, an entity that is not a
	 * Player, or a menu that is not a Supplier of a Map, passes every slot, so the method returns
	 * true. The && chain stops at the first slot that fails.
	 */
	public static boolean execute(Entity entity) {
		// A null entity always yields false.
		if (entity == null)
			return false;
		// each of the four input slots must hold a fryer-usable item or be empty
		return ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:fryer_useable_item")))
				|| (entity instanceof Player _plrCldCheck126 && _plrCldCheck126.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_())
				&& ((entity instanceof Player _plrCldCheck127 && _plrCldCheck127.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_()
						: ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:fryer_useable_item")))
						|| (entity instanceof Player _plrCldCheck128 && _plrCldCheck128.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == ItemStack.f_41583_.m_41720_())
				&& ((entity instanceof Player _plrCldCheck129 && _plrCldCheck129.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_()
						: ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:fryer_useable_item")))
						|| (entity instanceof Player _plrCldCheck130 && _plrCldCheck130.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == ItemStack.f_41583_.m_41720_())
				&& ((entity instanceof Player _plrCldCheck131 && _plrCldCheck131.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_()
						: ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("manors_bounty:fryer_useable_item")))
						|| (entity instanceof Player _plrCldCheck132 && _plrCldCheck132.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_()
								: ItemStack.f_41583_)
								.m_41720_() == ItemStack.f_41583_.m_41720_());
	}
}
