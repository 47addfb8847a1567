/*
 * Per-tick player effects of enchanted gear: each test equips or removes enchanted diamond pieces,
 * ticks the level, and reads the player's attributes or health. Because the level and player are
 * instance fields, each test starts with a new player.
 */
package cn.telrazo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForgeMod;

class PlayerTickTest {
	private final ServerLevel level = ModTestSupport.serverLevel();
	private final Player player = ModTestSupport.player(level);

	@Test
	void healthOnArmourRaisesMaxHealthAndItsLossPullsHealthDown() {
		player.setItemSlot(EquipmentSlot.HEAD, ModTestSupport.enchanted(level, Items.DIAMOND_HELMET, "qa_enchants:health", 2));
		player.setItemSlot(EquipmentSlot.FEET, ModTestSupport.enchanted(level, Items.DIAMOND_BOOTS, "qa_enchants:health", 3));
		ModTestSupport.tick(level, 1);
		// Max health is 20 plus the summed health levels: 20 + 2 + 3 = 25.
		assertEquals(25, player.getMaxHealth());
		// Health is filled to the raised maximum so the later drop can be seen.
		player.setHealth(25);

		player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
		ModTestSupport.tick(level, 1);
		// Removing the level-3 boots leaves 20 + 2 = 22.
		assertEquals(22, player.getMaxHealth());
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		ModTestSupport.tick(level, 1);
		assertEquals(20, player.getMaxHealth());
		// Health set to 25 ends at the new maximum of 20, so losing the bonus pulls current health
		// down.
		assertEquals(20, player.getHealth());
	}

	@Test
	void attackSpeedInTheMainHandScalesAttackSpeed() {
		player.setItemSlot(EquipmentSlot.MAINHAND, ModTestSupport.enchanted(level, Items.DIAMOND_SWORD, "qa_enchants:attack_speed", 3));
		ModTestSupport.tick(level, 1);
		// Level 3 in the main hand gives a final value of 4 * 2.5 = 10; the delta absorbs
		// floating-point error.
		assertEquals(4 * 2.5, player.getAttribute(Attributes.ATTACK_SPEED).getValue(), 1e-9);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SWORD));
		ModTestSupport.tick(level, 1);
		// An unenchanted sword in the same slot drops the scaling within one tick.
		assertEquals(4, player.getAttribute(Attributes.ATTACK_SPEED).getValue(), 1e-9);
	}

	@Test
	void aquaAntipathyAndDepthStayerFollowTheGearAndTheWater() {
		player.setItemSlot(EquipmentSlot.HEAD, ModTestSupport.enchanted(level, Items.DIAMOND_HELMET, "qa_enchants:aqua_antipathy", 1));
		player.setItemSlot(EquipmentSlot.FEET, ModTestSupport.enchanted(level, Items.DIAMOND_BOOTS, "qa_enchants:depth_stayer", 2));
		// The underwater flag is set directly, so the test needs no water blocks.
		player.setUnderWater(true);
		ModTestSupport.tick(level, 1);
		// With aqua_antipathy 1 on the helmet, mining speed under water reads 0.1; with
		// depth_stayer 2 on the boots, swim speed reads 0.5.
		assertEquals(0.1, player.getAttribute(Attributes.SUBMERGED_MINING_SPEED).getValue());
		assertEquals(0.5, player.getAttribute(NeoForgeMod.SWIM_SPEED).getValue());

		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		player.setItemSlot(EquipmentSlot.FEET, ModTestSupport.enchanted(level, Items.DIAMOND_BOOTS, "qa_enchants:depth_stayer", 4));
		ModTestSupport.tick(level, 1);
		// Without the helmet and with depth_stayer 4, mining speed reads 0.2 and swim speed 0.1,
		// below the 0.5 seen at level 2.
		assertEquals(0.2, player.getAttribute(Attributes.SUBMERGED_MINING_SPEED).getValue());
		assertEquals(0.1, player.getAttribute(NeoForgeMod.SWIM_SPEED).getValue());

		player.setUnderWater(false);
		ModTestSupport.tick(level, 1);
		// Out of the water, swim speed reads 1 even though the level-4 boots are still worn.
		assertEquals(1, player.getAttribute(NeoForgeMod.SWIM_SPEED).getValue());
	}
}
