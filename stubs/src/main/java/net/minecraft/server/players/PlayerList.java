// Stand-in for Minecraft's PlayerList: a broadcast message is printed, as the server log does.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	public final List<ServerPlayer> players = new ArrayList<>();

	public void m_240416_(Component message, boolean overlay) {
		// Ignores overlay; reaches no player, unlike the real one.
		System.out.println("[chat] " + message.getString());
	}
}
