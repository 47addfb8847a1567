// Stand-in for Minecraft's Player: its tick event, experience with its events, and messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
	public int experienceLevel;
	public int totalExperience;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	@Override
	public void tick() {
		// Only PlayerTickEvent.Post is posted; NeoForge also posts Pre before the tick.
		super.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	public void giveExperiencePoints(int amount) {
		PlayerXpEvent.XpChange event = NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(this, amount));
		// Points never turn into levels here, unlike Minecraft.
		totalExperience = Math.max(0, totalExperience + event.getAmount());
	}

	public void giveExperienceLevels(int levels) {
		PlayerXpEvent.LevelChange event = NeoForge.EVENT_BUS.post(new PlayerXpEvent.LevelChange(this, levels));
		experienceLevel = Math.max(0, experienceLevel + event.getLevels());
	}

	/**
	 * Prints the message; overlay messages go to the action bar.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}
}
