// Stand-in for Minecraft's Bootstrap: fills the built-in registries with the vanilla entries.
package net.minecraft.server;

import java.util.List;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForgeMod;

public class Bootstrap {
	public static void bootStrap() {
		List.of(Items.AIR, MobEffects.SLOWNESS, Attributes.MAX_HEALTH, NeoForgeMod.SWIM_SPEED);
	}
}
