/*
 * Tests the armor-set mechanics on players. qa_blessing either heals or removes the armor, then
 * starts an 800-tick cooldown. A full qa_regening, qa_wisdom and qa_blessing set on a client level
 * is replaced by undamaged enchanted diamond armor while the activated logo is printed.
 * qa_enchanting repairs the worn pieces, then holds a 1600-tick cooldown when two pieces carry it.
 */
package cn.telrazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class QaArmourTest {
	private final ServerLevel level = ModTestSupport.serverLevel();

	@Test
	void blessingEitherHealsOrShrinksTheArmourThenWaits800Ticks() {
		Player player = ModTestSupport.player(level);
		// The helmet has no enchantment; only the boots carry qa_blessing.
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.DIAMOND_HELMET));
		player.setItemSlot(EquipmentSlot.FEET, ModTestSupport.enchanted(level, Items.DIAMOND_BOOTS, "qa_enchants:qa_blessing", 1));
		player.setHealth(5);
		ModTestSupport.tick(level, 1);
		// The test allows either outcome, so both are read, and exactly one of them must have
		// happened.
		boolean healed = player.getHealth() == 20;
		// The shrink outcome empties both the plain helmet and the blessed boots.
		boolean shrunk = player.getItemBySlot(EquipmentSlot.HEAD).isEmpty() && player.getItemBySlot(EquipmentSlot.FEET).isEmpty();
		assertTrue(healed != shrunk);
		// Whichever outcome happened, the QaBlessTick cooldown is stored as 800.
		assertEquals(800, player.getPersistentData().getDoubleOr("QaBlessTick", 0));
		if (healed) {
			// Only the heal branch keeps the boots: one more tick leaves health at 5 and lowers
			// the cooldown to 799.
			player.setHealth(5);
			ModTestSupport.tick(level, 1);
			assertEquals(5, player.getHealth());
			assertEquals(799, player.getPersistentData().getDoubleOr("QaBlessTick", 0));
		}
	}

	@Test
	void fullSeriesIsReplacedByFreshEnchantedArmourAndShowsTheLogoOnTheClient() {
		// The logo check reads printed output, captured around one tick of this client level.
		ClientLevel client = new ClientLevel();
		Player player = ModTestSupport.player(client);
		ItemStack helmet = ModTestSupport.enchanted(client, Items.DIAMOND_HELMET, "qa_enchants:qa_regening", 1);
		// The helmet is damaged so the test can show that its replacement has 0 damage.
		helmet.setDamageValue(100);
		player.setItemSlot(EquipmentSlot.HEAD, helmet);
		player.setItemSlot(EquipmentSlot.CHEST, ModTestSupport.enchanted(client, Items.DIAMOND_CHESTPLATE, "qa_enchants:qa_wisdom", 1));
		// The leggings are plain because the set check reads only the head, chest and feet.
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.DIAMOND_LEGGINGS));
		player.setItemSlot(EquipmentSlot.FEET, ModTestSupport.enchanted(client, Items.DIAMOND_BOOTS, "qa_enchants:qa_blessing", 1));
		String out = ModTestSupport.output(() -> ModTestSupport.tick(client, 1));
		assertTrue(out.contains("[item activation] qa_enchants:qa_enchant_activated_logo"));

		// All four slots must hold the same diamond item type, undamaged, with the eight shared
		// enchantments at level 1.
		Map<EquipmentSlot, Item> items = Map.of(EquipmentSlot.HEAD, Items.DIAMOND_HELMET, EquipmentSlot.CHEST, Items.DIAMOND_CHESTPLATE, EquipmentSlot.LEGS, Items.DIAMOND_LEGGINGS,
				EquipmentSlot.FEET, Items.DIAMOND_BOOTS);
		items.forEach((slot, item) -> {
			ItemStack armor = player.getItemBySlot(slot);
			assertEquals(item, armor.getItem());
			assertEquals(0, armor.getDamageValue());
			for (String common : new String[] { "qa_enchants:qa_enchanting", "qa_enchants:disciplinary_flash", "minecraft:protection", "minecraft:blast_protection", "minecraft:projectile_protection",
					"minecraft:fire_protection", "minecraft:unbreaking", "minecraft:mending" })
				assertEquals(1, armor.getEnchantmentLevel(ModTestSupport.enchantment(client, common)));
			// Slot-specific extras: respiration on the helmet, swift sneak on the leggings and
			// depth strider 2 on the boots.
			assertEquals(slot == EquipmentSlot.HEAD ? 1 : 0, armor.getEnchantmentLevel(ModTestSupport.enchantment(client, "minecraft:respiration")));
			assertEquals(slot == EquipmentSlot.LEGS ? 1 : 0, armor.getEnchantmentLevel(ModTestSupport.enchantment(client, "minecraft:swift_sneak")));
			assertEquals(slot == EquipmentSlot.FEET ? 2 : 0, armor.getEnchantmentLevel(ModTestSupport.enchantment(client, "minecraft:depth_strider")));
		});
		// The new helmet is named after its item, in brackets.
		assertEquals("[Diamond Helmet]", player.getItemBySlot(EquipmentSlot.HEAD).getOrDefault(DataComponents.CUSTOM_NAME, null).getString());
		// The set enchantments are not carried over, so the new armor fails QaSeriesCheckProcedure
		// and cannot set it off again.
		assertEquals(0, player.getItemBySlot(EquipmentSlot.HEAD).getEnchantmentLevel(ModTestSupport.enchantment(client, "qa_enchants:qa_regening")));
		assertEquals(0, player.getItemBySlot(EquipmentSlot.FEET).getEnchantmentLevel(ModTestSupport.enchantment(client, "qa_enchants:qa_blessing")));
	}

	@Test
	void himEchoRepairsTheArmourThenWaitsByItsCount() {
		Player player = ModTestSupport.player(level);
		ItemStack helmet = ModTestSupport.enchanted(level, Items.DIAMOND_HELMET, "qa_enchants:qa_enchanting", 1);
		ItemStack leggings = ModTestSupport.enchanted(level, Items.DIAMOND_LEGGINGS, "qa_enchants:qa_enchanting", 1);
		// Two damaged pieces, each with qa_enchanting at level 1, give a summed level of 2.
		helmet.setDamageValue(50);
		leggings.setDamageValue(70);
		player.setItemSlot(EquipmentSlot.HEAD, helmet);
		player.setItemSlot(EquipmentSlot.LEGS, leggings);
		ModTestSupport.tick(level, 1);
		assertEquals(0, helmet.getDamageValue());
		assertEquals(0, leggings.getDamageValue());
		// The HimEchoTick cooldown is 1600 for these two pieces.
		assertEquals(1600, player.getPersistentData().getDoubleOr("HimEchoTick", 0));

		helmet.setDamageValue(50);
		ModTestSupport.tick(level, 1);
		// During the cooldown, new damage is not repaired and the counter drops by one to 1599.
		assertEquals(50, helmet.getDamageValue());
		assertEquals(1599, player.getPersistentData().getDoubleOr("HimEchoTick", 0));
	}
}
