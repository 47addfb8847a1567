// Stand-in for NeoForge's PlayerXpEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerXpEvent extends Event {
	private final Player player;

	protected PlayerXpEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	/**
	 * Posted when a player gains or loses experience points.
	 */
	public static class XpChange extends PlayerXpEvent {
		private final int amount;

		public XpChange(Player player, int amount) {
			super(player);
			this.amount = amount;
		}

		public int getAmount() {
			return amount;
		}
	}

	/**
	 * Posted when a player gains or loses experience levels.
	 */
	public static class LevelChange extends PlayerXpEvent {
		private final int levels;

		public LevelChange(Player player, int levels) {
			super(player);
			this.levels = levels;
		}

		public int getLevels() {
			return levels;
		}
	}
}
