// Stand-in for Minecraft's AbstractContainerMenu: the player's own inventory menu when no screen is open.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
}
