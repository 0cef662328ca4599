// Stand-in for Minecraft's FriendlyByteBuf: written tags are queued as copies and read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Optional<CompoundTag>> tags = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tags.add(Optional.ofNullable(tag == null ? null : tag.m_6426_()));
		return this;
	}

	public CompoundTag m_130260_() {
		return tags.remove().orElse(null);
	}
}
