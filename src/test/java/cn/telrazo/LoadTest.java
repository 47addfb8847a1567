/*
 * Checks what registration produces after loading: the number of mob effects in the qa_enchants
 * namespace, that the item and attribute holders resolve to the same objects the global registries
 * hold for their ids, that a new zombie has toughness 10, and that one level tick gives a player
 * the attack speed modifier.
 */
package cn.telrazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cn.telrazo.init.TelraZoModAttributes;
import cn.telrazo.init.TelraZoModItems;
import cn.telrazo.item.QaEnchantActivatedLogoItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

class LoadTest {
	@Test
	void loaderRegistersTheModAndItsHandlersRunOnATick() {
		ServerLevel level = ModTestSupport.serverLevel();
		// Eleven effects are expected under qa_enchants; adding or removing an effect registration
		// changes this count.
		assertEquals(11, BuiltInRegistries.MOB_EFFECT.keySet().stream().filter(id -> id.getNamespace().equals("qa_enchants")).count());
		assertTrue(TelraZoModItems.QA_ENCHANT_ACTIVATED_LOGO.get() instanceof QaEnchantActivatedLogoItem);
		assertEquals(TelraZoModItems.QA_ENCHANT_ACTIVATED_LOGO.get(), BuiltInRegistries.ITEM.getValue(ResourceLocation.parse("qa_enchants:qa_enchant_activated_logo")));
		assertEquals(TelraZoModAttributes.TOUGHNESS.get(), BuiltInRegistries.ATTRIBUTE.getValue(ResourceLocation.parse("qa_enchants:toughness")));
		// The zombie is never added to the level, so the attribute comes only from registration.
		assertEquals(10, new Zombie(level).getAttribute(TelraZoModAttributes.TOUGHNESS).getValue());

		Player player = ModTestSupport.player(level);
		// The modifier is present after one tick even though the player has nothing equipped.
		ModTestSupport.tick(level, 1);
		assertTrue(player.getAttribute(Attributes.ATTACK_SPEED).hasModifier(ResourceLocation.parse("qa_enchants:attack_speed_enchant")));
	}
}
