// Stand-in for Minecraft's DamageType: one entry of the data-driven damage type registry.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
