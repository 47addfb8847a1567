/*
 * Entry point for the qa_enchants mod: the constructor hands the mod event bus to the effect, item
 * and attribute deferred registers so they register during loading.
 */
package cn.telrazo;

import cn.telrazo.init.TelraZoModAttributes;
import cn.telrazo.init.TelraZoModItems;
import cn.telrazo.init.TelraZoModMobEffects;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("qa_enchants")
public class TelraZoMod {
	public static final String MODID = "qa_enchants";

	public TelraZoMod(IEventBus modEventBus) {
		TelraZoModMobEffects.REGISTRY.register(modEventBus);
		TelraZoModItems.REGISTRY.register(modEventBus);
		TelraZoModAttributes.REGISTRY.register(modEventBus);
	}
}
