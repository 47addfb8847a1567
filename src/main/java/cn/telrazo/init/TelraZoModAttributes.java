/*
 * Registers one ranged attribute, qa_enchants:toughness, and on the mod bus attribute modification
 * event adds it to each entity type the event offers. Entities then carry it without needing their
 * own attribute setup.
 */
package cn.telrazo.init;

import cn.telrazo.TelraZoMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TelraZoModAttributes {
	/**
	 * Created with MODID, so every entry registered here gets the qa_enchants namespace.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(Registries.ATTRIBUTE, TelraZoMod.MODID);
	/**
	 * Default 10, kept by RangedAttribute within 0 to 1024; the first argument is the attribute's
	 * translation key.
	 */
	public static final DeferredHolder<Attribute, Attribute> TOUGHNESS = REGISTRY.register("toughness", () -> new RangedAttribute("attribute.qa_enchants.toughness", 10, 0, 1024));

	// Every living entity type gets toughness at its default of 10.
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.getTypes().forEach(entity -> event.add(entity, TOUGHNESS));
	}
}
