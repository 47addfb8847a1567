// Stand-in for Minecraft's ServerLevel: the server side level; its players join the server's player list.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		if (entity instanceof Player player)
			server.getPlayerList().getPlayers().add(player);
		return super.addFreshEntity(entity);
	}
}
