// Stand-in for Minecraft's server start: loads the mod, prints what it registered, adds one player to a level and ticks it.
package net.minecraft.server;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForgeMod;

public class Main {
	public static void main(String[] args) {
		ModLoader.load();
		ServerLevel level = new ServerLevel(new MinecraftServer());
		for (Registry<?> registry : new Registry<?>[] { BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.ITEM, BuiltInRegistries.ATTRIBUTE, level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT),
				level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE) }) {
			for (ResourceLocation id : registry.keySet())
				if (id.getNamespace().equals("qa_enchants"))
					System.out.println("registered " + registry.key().location().getPath() + " " + id);
		}
		Player player = new Player(level);
		level.addFreshEntity(player);
		for (int tick = 0; tick < 20; tick++)
			level.tick(() -> true);
		System.out.println("ticked a player 20 times: health " + player.getHealth() + "/" + player.getMaxHealth() + ", attack speed " + player.getAttribute(Attributes.ATTACK_SPEED).getValue()
				+ ", swim speed " + player.getAttribute(NeoForgeMod.SWIM_SPEED).getValue());
	}
}
