// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final ItemStack itemStack;

	public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hit) {
		// Level, player, hand and hit are dropped, though Minecraft's context keeps them.
		this.itemStack = itemStack;
	}

	public ItemStack m_43722_() {
		return itemStack;
	}
}
