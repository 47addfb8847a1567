/*
 * Calls the public procedures directly on a zombie that is never added to the level, with no
 * ticks, and checks health, persistent data, effects and attributes after each call. Covers the
 * toughness gauge and weakness break, disciplinary flash healing, weakness break damage,
 * worn-durability fractions, curse counting, immobilizing and its end, and null-entity handling.
 */
package cn.telrazo;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import cn.telrazo.init.TelraZoModMobEffects;
import cn.telrazo.procedures.BondBreakingCheckProcedure;
import cn.telrazo.procedures.BreakEffectCounterProcedure;
import cn.telrazo.procedures.DisciplinaryFlashEffectProcedure;
import cn.telrazo.procedures.EpidemicCurseTotalCountProcedure;
import cn.telrazo.procedures.ImmoblizedEffectEndProcedure;
import cn.telrazo.procedures.ImmoblizedEffectProcedure;
import cn.telrazo.procedures.WeaknessBreakHurtProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class PublicCallsTest {
	private final ServerLevel level = ModTestSupport.serverLevel();
	/**
	 * Starts at the default zombie values, including 20 health.
	 */
	private final Zombie zombie = new Zombie(level);

	@Test
	void breakEffectCounterFillsTheGaugeAndBreaksAt240() {
		// 23 hits of 10 raise the gauge to 230, still below the 240 break point.
		for (int hit = 0; hit < 23; hit++)
			BreakEffectCounterProcedure.execute(level, zombie, 10);
		assertEquals(230, zombie.getPersistentData().getDoubleOr("Toughness Gauge", 0));
		assertFalse(zombie.hasEffect(TelraZoModMobEffects.WEAKNESS_BREAK));
		// The 24th hit reaches 240: weakness break is applied, the gauge resets and the zombie
		// loses health.
		BreakEffectCounterProcedure.execute(level, zombie, 10);
		// Expected duration: (120 + 2400 / 20) * 11 = 240 * 11 = 2640 ticks.
		assertEquals((120 + 2400 / 20) * 11, zombie.getEffect(TelraZoModMobEffects.WEAKNESS_BREAK).getDuration());
		assertEquals(0, zombie.getPersistentData().getDoubleOr("Toughness Gauge", 0));
		// Health: 20 - 20 * 0.05 * 11 = 20 - 11 = 9.
		assertEquals(20 - 20 * 0.05 * 11, zombie.getHealth(), 1e-5);
		BreakEffectCounterProcedure.execute(level, zombie, 10);
		// A hit while weakness break is active leaves the gauge at 0.
		assertEquals(0, zombie.getPersistentData().getDoubleOr("Toughness Gauge", 0));
	}

	@Test
	void disciplinaryFlashHealsOnlyBelow35PercentOnHitsOfAtLeastOne() {
		// 6 of 20 is 30 percent, under the 35 percent threshold.
		zombie.setHealth(6);
		DisciplinaryFlashEffectProcedure.execute(zombie, 0.5);
		// A 0.5 hit is below the minimum of 1, so there is no heal.
		assertEquals(6, zombie.getHealth());
		DisciplinaryFlashEffectProcedure.execute(zombie, 10);
		// A 10 hit heals 23 percent of max health: 6 + 0.23 * 20 = 10.6.
		assertEquals(6 + 0.23 * 20, zombie.getHealth(), 1e-5);
		DisciplinaryFlashEffectProcedure.execute(zombie, 10);
		// At 10.6 of 20, which is 53 percent, the zombie is above 35 percent, so this hit heals
		// nothing.
		assertEquals(6 + 0.23 * 20, zombie.getHealth(), 1e-5);
	}

	@Test
	void weaknessBreakHurtDealsAFifth() {
		WeaknessBreakHurtProcedure.execute(level, zombie, 10);
		// A fifth of 10 is 2, so 20 drops to 18.
		assertEquals(18, zombie.getHealth());
	}

	@Test
	void bondBreakingSumsTheWornFractionsOfWhatCanTakeDamage() {
		ItemStack helmet = new ItemStack(Items.DIAMOND_HELMET);
		// 121 damage on a helmet with 363 durability gives a fraction of one third.
		helmet.setDamageValue(121);
		zombie.setItemSlot(EquipmentSlot.HEAD, helmet);
		assertEquals(121 / 363.0, BondBreakingCheckProcedure.execute(zombie), 1e-9);
		ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
		sword.setDamageValue(780);
		zombie.setItemSlot(EquipmentSlot.MAINHAND, sword);
		// The sword adds 780 / 1561; empty slots add nothing.
		assertEquals(121 / 363.0 + 780 / 1561.0, BondBreakingCheckProcedure.execute(zombie), 1e-9);
		// A non-living entity gives 0.
		assertEquals(0, BondBreakingCheckProcedure.execute(new Entity(EntityType.ITEM, level) {
		}));
	}

	@Test
	void epidemicCurseCountsTaggedCursesOnWornArmour() {
		ItemStack helmet = ModTestSupport.enchanted(level, Items.DIAMOND_HELMET, "qa_enchants:aqua_antipathy", 1);
		helmet.enchant(ModTestSupport.enchantment(level, "minecraft:protection"), 1);
		zombie.setItemSlot(EquipmentSlot.HEAD, helmet);
		zombie.setItemSlot(EquipmentSlot.FEET, ModTestSupport.enchanted(level, Items.DIAMOND_BOOTS, "qa_enchants:depth_stayer", 3));
		zombie.setItemSlot(EquipmentSlot.MAINHAND, ModTestSupport.enchanted(level, Items.DIAMOND_HELMET, "qa_enchants:aqua_antipathy", 1));
		// Protection is a vanilla enchantment outside the curse tag; the expected total for these
		// stacks is 2.
		assertEquals(2, EpidemicCurseTotalCountProcedure.execute(level, zombie));
	}

	@Test
	void immoblizedStopsAndRestoresMovement() {
		ImmoblizedEffectProcedure.execute(zombie);
		// Immobilized brings the resulting movement speed to 0.
		assertEquals(0, zombie.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
		ImmoblizedEffectEndProcedure.execute(zombie);
		// The end procedure puts back 0.23, the zombie's default speed.
		assertEquals(0.23, zombie.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
	}

	@Test
	void nullEntityChangesNothing() {
		assertDoesNotThrow(() -> {
			// 300 would pass the 240 break point, yet with a null entity nothing happens.
			BreakEffectCounterProcedure.execute(level, null, 300);
			DisciplinaryFlashEffectProcedure.execute(null, 10);
			WeaknessBreakHurtProcedure.execute(level, null, 10);
			ImmoblizedEffectProcedure.execute(null);
			ImmoblizedEffectEndProcedure.execute(null);
		});
		// The procedures that return a value give 0 for a null entity.
		assertEquals(0, BondBreakingCheckProcedure.execute(null));
		assertEquals(0, EpidemicCurseTotalCountProcedure.execute(level, null));
	}
}
