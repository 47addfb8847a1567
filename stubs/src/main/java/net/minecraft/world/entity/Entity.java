// Stand-in for Minecraft's Entity: its level, persistent data, freezing, air and being under water.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private int ticksFrozen;
	private int airSupply = 300;
	private boolean underWater;

	public Entity(EntityType<?> type, Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public void tick() {
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public boolean isUnderWater() {
		return underWater;
	}

	/**
	 * The stand-in has no blocks or fluids: this says whether the entity's eyes are in water.
	 */
	public void setUnderWater(boolean underWater) {
		this.underWater = underWater;
	}
}
