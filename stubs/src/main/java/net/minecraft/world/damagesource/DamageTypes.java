// Stand-in for Minecraft's DamageTypes: the vanilla damage types the mod names, declared here.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("player_attack"));
	public static final ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("mob_attack"));
	public static final ResourceKey<DamageType> INDIRECT_MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("indirect_magic"));

	/**
	 * Registers only three types, with message id and exhaustion. Minecraft's bootstrap registers
	 * every vanilla type, with scaling as well.
	 */
	public static void bootstrap(Registry<DamageType> registry) {
		registry.register(PLAYER_ATTACK.location(), new DamageType("player", 0.1F));
		registry.register(MOB_ATTACK.location(), new DamageType("mob", 0.1F));
		registry.register(INDIRECT_MAGIC.location(), new DamageType("indirectMagic", 0.0F));
	}
}
