/*
 * Exercises two enchantments end to end on a player in a server level. The first test spends
 * levels and points while the player holds an enchanted axe, then reads the resulting numbers from
 * the stack's custom data, including a cap of 12 on the crit bonus. The second hits a zombie with
 * an enchanted sword and follows a Toughness value in the zombie's persistent data down to a
 * break. JUnit creates a new instance for each test method, so the field initialisers run again
 * for every test.
 */
package cn.telrazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cn.telrazo.init.TelraZoModMobEffects;
import cn.telrazo.procedures.ShowZyCritProcedure;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

class ZyAndBreakTest {
	private final ServerLevel level = ModTestSupport.serverLevel();
	private final Player player = ModTestSupport.player(level);

	/**
	 * Returns a copy of the stack's custom data, or an empty tag when the stack has none. Each
	 * call therefore reflects the stack as it is now, and keys that are absent fall back to the
	 * getDoubleOr default.
	 */
	private static CompoundTag data(ItemStack stack) {
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	@Test
	void spentLevelsAndPointsRaiseTheGuillotineCritUpToTwelve() {
		ItemStack axe = ModTestSupport.enchanted(level, Items.DIAMOND_AXE, "qa_enchants:zys_guillotine", 1);
		player.setItemSlot(EquipmentSlot.MAINHAND, axe);
		String out = ModTestSupport.output(() -> {
			player.giveExperienceLevels(-15);
			player.giveExperiencePoints(-1400);
		});
		// Spending 15 levels and 1400 points should store 3 and 200, plus a crit of 0.16, which
		// the action bar and ShowZyCritProcedure both render as 16%.
		assertEquals(3, data(axe).getDoubleOr("zyModelCalculated", 0));
		assertEquals(200, data(axe).getDoubleOr("zyXPCalculated", 0));
		assertEquals(0.16, data(axe).getDoubleOr("zyModelCrit", 0), 1e-9);
		assertTrue(out.contains("[action bar] Crit bonus: 16%"));
		assertEquals("Crit bonus: 16%", ShowZyCritProcedure.execute(level, axe));

		// Gaining levels and points must leave the crit where it was.
		player.giveExperienceLevels(30);
		player.giveExperiencePoints(5000);
		assertEquals(0.16, data(axe).getDoubleOr("zyModelCrit", 0), 1e-9);
		// Seeds the crit just under the cap, so the next spend would carry it past 12. The
		// assertion that follows expects it clamped to exactly 12.
		CustomData.update(DataComponents.CUSTOM_DATA, axe, tag -> tag.putDouble("zyModelCrit", 11.96));
		player.giveExperienceLevels(-24);
		assertEquals(12, data(axe).getDoubleOr("zyModelCrit", 0));
		player.giveExperienceLevels(-5);
		assertEquals(3, data(axe).getDoubleOr("zyModelCalculated", 0));

		// The same enchantment on a sword is expected to store nothing and to display an empty
		// string, as is a plain axe. So in this test only the enchanted axe gains the bonus.
		ItemStack sword = ModTestSupport.enchanted(level, Items.DIAMOND_SWORD, "qa_enchants:zys_guillotine", 1);
		player.setItemSlot(EquipmentSlot.MAINHAND, sword);
		player.giveExperienceLevels(-15);
		assertEquals(0, data(sword).getDoubleOr("zyModelCalculated", 0));
		assertEquals("", ShowZyCritProcedure.execute(level, sword));
		assertEquals("", ShowZyCritProcedure.execute(level, new ItemStack(Items.DIAMOND_AXE)));
	}

	@Test
	void breakEffectHitsDrainToughnessThenBreakTheTarget() {
		player.setItemSlot(EquipmentSlot.MAINHAND, ModTestSupport.enchanted(level, Items.DIAMOND_SWORD, "qa_enchants:break_effect", 3));
		Zombie zombie = new Zombie(level);
		DamageSource attack = new DamageSource(level.holderOrThrow(DamageTypes.PLAYER_ATTACK), player);
		// The first player attack is expected to set Toughness to 10 and to print both its maximum
		// and its current value.
		String out = ModTestSupport.output(() -> zombie.hurt(attack, 1));
		assertEquals(10, zombie.getPersistentData().getDoubleOr("Toughness", 0));
		assertTrue(out.contains("max: 10.0") && out.contains("current: 10.0"));
		// This source is caused by the same player but uses mob_attack, and toughness must not
		// move. So the damage type, not the causing entity, decides whether a hit drains it.
		zombie.hurt(new DamageSource(level.holderOrThrow(DamageTypes.MOB_ATTACK), player), 1);
		assertEquals(10, zombie.getPersistentData().getDoubleOr("Toughness", 0));

		// Three drains of 3 each take toughness from 10 to 1. Five 1-point hits so far leave the
		// zombie at 15 health.
		for (int hit = 0; hit < 3; hit++)
			zombie.hurt(attack, 1);
		assertEquals(1, zombie.getPersistentData().getDoubleOr("Toughness", 0));
		assertEquals(15, zombie.getHealth());
		// This hit takes toughness past zero. It is expected to apply a 960-tick WEAKNESS_BREAK
		// and deal 4 extra damage on top of the 1-point hit: 15 - 4 - 1 = 10.
		zombie.hurt(attack, 1);
		assertEquals(960, zombie.getEffect(TelraZoModMobEffects.WEAKNESS_BREAK).getDuration());
		assertEquals(15 - 4 - 1, zombie.getHealth(), 1e-5);
		// While the zombie is broken, a hit is expected to add 0.9 extra damage, giving 10 - 0.9 -
		// 1 = 8.1, with toughness left at -2.
		zombie.hurt(attack, 1);
		assertEquals(10 - 0.9 - 1, zombie.getHealth(), 1e-5);
		assertEquals(-2, zombie.getPersistentData().getDoubleOr("Toughness", 0));

		// Once the break effect is removed, the next player attack is expected to restore the full
		// 10 toughness.
		zombie.removeEffect(TelraZoModMobEffects.WEAKNESS_BREAK);
		zombie.hurt(attack, 1);
		assertEquals(10, zombie.getPersistentData().getDoubleOr("Toughness", 0));

		// attack still names the same player, but the player's main hand now holds an unenchanted
		// sword. This checks that the held item, not the attacker, brings toughness into play.
		Zombie other = new Zombie(level);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SWORD));
		assertFalse(ModTestSupport.output(() -> other.hurt(attack, 1)).contains("max:"));
		assertEquals(0, other.getPersistentData().getDoubleOr("Toughness", 0));
	}
}
