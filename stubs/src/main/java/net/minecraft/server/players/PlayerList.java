// Stand-in for Minecraft's PlayerList: the players on the server and system messages to all of them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PlayerList {
	private final List<Player> players = new ArrayList<>();

	public List<Player> getPlayers() {
		return players;
	}

	/**
	 * Prints the message once, as the server log does, for all players.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		System.out.println("[broadcast to " + players.size() + " players] " + message.getString());
	}
}
