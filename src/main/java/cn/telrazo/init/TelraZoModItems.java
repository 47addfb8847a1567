/*
 * Deferred item register with one entry, qa_enchants:qa_enchant_activated_logo, a
 * QaEnchantActivatedLogoItem with default properties; the holder's get() works only after the
 * register has run on the mod bus.
 */
package cn.telrazo.init;

import cn.telrazo.TelraZoMod;
import cn.telrazo.item.QaEnchantActivatedLogoItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TelraZoModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, TelraZoMod.MODID);
	public static final DeferredHolder<Item, Item> QA_ENCHANT_ACTIVATED_LOGO = REGISTRY.register("qa_enchant_activated_logo", () -> new QaEnchantActivatedLogoItem(new Item.Properties()));
}
