// Stand-in for Minecraft's Component: literal text, or a translation key looked up in the lang files on the classpath.
package net.minecraft.network.chat;

import net.minecraftforge.host.DataFiles;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(() -> text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(() -> DataFiles.translate(key));
	}
}
