// Stand-in for NeoForgeMod: the swim speed attribute NeoForge adds to living entities.
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class NeoForgeMod {
	public static final Holder<Attribute> SWIM_SPEED = BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.parse("neoforge:swim_speed"), new RangedAttribute("neoforge.swim_speed", 1.0D, 0.0D, 1024.0D));
}
