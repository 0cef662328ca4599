// Stand-in for Minecraft's NBT Tag interface.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
