/*
 * Tests for the mod's effects and failure procedures on a server level from ModTestSupport. One
 * test checks that the reach and immobilized effects set attribute values and put back defaults on
 * removal or expiry. Another checks that the three ticking effects act each tick and stop once
 * they expire. A third checks that each failure procedure applies its effect, adds a full duration
 * on a repeat call, and accepts null or non-living targets.
 */
package cn.telrazo;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import cn.telrazo.init.TelraZoModMobEffects;
import cn.telrazo.procedures.FailueBlockReachProcedure;
import cn.telrazo.procedures.FailueEntityReachProcedure;
import cn.telrazo.procedures.FailureEntityReachProcedure;
import cn.telrazo.procedures.FailureFireProcedure;
import cn.telrazo.procedures.FailureFrozenProcedure;
import cn.telrazo.procedures.FailureIceProcedure;
import cn.telrazo.procedures.FailureLacerationProcedure;
import cn.telrazo.procedures.FailureOxygenProcedure;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

class EffectsTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own level.
	 */
	private final ServerLevel level = ModTestSupport.serverLevel();

	@Test
	void reachAndImmobileEffectsSetTheirValuesAndRestoreThemOnRemovalOrExpiry() {
		Player player = ModTestSupport.player(level);
		// Block reach lasts 100 ticks, so only removeEffect ends it; entity reach and immobilized
		// last 2 ticks, so they expire during the two ticks below.
		player.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_BLOCK_REACH_REDUCED, 100, 0));
		player.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED, 2, 0));
		player.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED, 2, 0));
		// Base values are set after the effects start, so the assertions below show what removal
		// or expiry writes over them.
		player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(6);
		player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).setBaseValue(6);
		// Immobilized sets the base movement speed to 0 as soon as it is added.
		assertEquals(0, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());

		player.removeEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_BLOCK_REACH_REDUCED);
		// Removal writes 4.5, the vanilla default block range, rather than keeping the 6 set
		// above.
		assertEquals(4.5, player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue());
		ModTestSupport.tick(level, 1);
		// After one tick the 2-tick entity reach effect is still active, so the base stays at 6.
		assertEquals(6, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		ModTestSupport.tick(level, 1);
		assertFalse(player.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED));
		// After the second tick both 2-tick effects have expired, and their bases return to the
		// vanilla player defaults: 3 for entity range and 0.1 for speed.
		assertEquals(3, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue());
		assertEquals(0.1, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());

		Player other = ModTestSupport.player(level);
		other.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_BLOCK_REACH_REDUCED, 100, 0));
		other.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED, 100, 0));
		// getValue is read here, so 0.5 is the final range after modifiers for both reach effects
		// on a fresh player.
		assertEquals(0.5, other.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getValue());
		assertEquals(0.5, other.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue());

		Zombie zombie = new Zombie(level);
		zombie.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED, 100, 0));
		zombie.removeEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED);
		// The restore uses each type's own default: 0.23 for a zombie against 0.1 for the player
		// above.
		assertEquals(0.23, zombie.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
	}

	@Test
	void tickingEffectsApplyEveryTickUntilTheyEnd() {
		Zombie zombie = new Zombie(level);
		level.addFreshEntity(zombie);
		// All three last 2 ticks, so the first tick below runs while they are all active.
		zombie.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_FROZEN, 2, 0));
		zombie.addEffect(new MobEffectInstance(TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION, 2, 0));
		zombie.addEffect(new MobEffectInstance(TelraZoModMobEffects.WEAKNESS_BREAK, 2, 0));
		ModTestSupport.tick(level, 1);
		// One tick sets frozen ticks to 150 and air supply to -20, and weakness break adds five
		// vanilla debuffs at amplifier 255.
		assertEquals(150, zombie.getTicksFrozen());
		assertEquals(-20, zombie.getAirSupply());
		for (Holder<MobEffect> debuff : List.of(MobEffects.SLOWNESS, MobEffects.WEAKNESS, MobEffects.DARKNESS, MobEffects.GLOWING, MobEffects.MINING_FATIGUE))
			assertEquals(255, zombie.getEffect(debuff).getAmplifier());

		ModTestSupport.tick(level, 1);
		// By the second tick the effects have expired; the values are reset here so that two more
		// ticks can show the per-tick writes have stopped.
		zombie.setTicksFrozen(0);
		zombie.setAirSupply(300);
		ModTestSupport.tick(level, 2);
		assertEquals(0, zombie.getTicksFrozen());
		assertEquals(300, zombie.getAirSupply());
		// Slowness is gone too, so the debuffs added by weakness break do not outlast these ticks.
		assertFalse(zombie.hasEffect(MobEffects.SLOWNESS));
	}

	@Test
	void failureProceduresApplyTheirEffectAndAddTheRemainingTimeOnRepeat() {
		// Pairs a procedure with the effect it should apply and the length of one application in
		// ticks.
		record Failure(Consumer<Entity> procedure, Holder<MobEffect> effect, int ticks) {
		}
		// FailueEntityReachProcedure and FailureEntityReachProcedure are both expected to apply
		// entity reach for 200 ticks; FailureFrozenProcedure applies immobilized for 60, while
		// FailureIceProcedure applies frozen.
		for (Failure failure : List.of(new Failure(FailueBlockReachProcedure::execute, TelraZoModMobEffects.ABSOLUTE_FAILURE_BLOCK_REACH_REDUCED, 200),
				new Failure(FailueEntityReachProcedure::execute, TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED, 200),
				new Failure(FailureEntityReachProcedure::execute, TelraZoModMobEffects.ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED, 200),
				new Failure(FailureFireProcedure::execute, TelraZoModMobEffects.ABSOLUTE_FAILURE_BURNING, 200),
				new Failure(FailureFrozenProcedure::execute, TelraZoModMobEffects.ABSOLUTE_FAILURE_IMMOBLIZED, 60),
				new Failure(FailureIceProcedure::execute, TelraZoModMobEffects.ABSOLUTE_FAILURE_FROZEN, 200),
				new Failure(FailureOxygenProcedure::execute, TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION, 200))) {
			// A new zombie each round, never added to the level, and no tick runs between the
			// calls.
			Zombie zombie = new Zombie(level);
			failure.procedure().accept(zombie);
			assertEquals(failure.ticks(), zombie.getEffect(failure.effect()).getDuration());
			failure.procedure().accept(zombie);
			// A second call adds a full application to the remaining time, for example 200 becomes
			// 400, rather than resetting it.
			assertEquals(2 * failure.ticks(), zombie.getEffect(failure.effect()).getDuration());
			// Null, and below an anonymous non-living Entity of the item type, must both pass
			// without an exception.
			assertDoesNotThrow(() -> failure.procedure().accept(null));
			Entity stone = new Entity(EntityType.ITEM, level) {
			};
			assertDoesNotThrow(() -> failure.procedure().accept(stone));
		}

		Zombie zombie = new Zombie(level);
		FailureOxygenProcedure.execute(zombie);
		// Besides adding its effect, the oxygen procedure sets air supply straight to -20.
		assertEquals(-20, zombie.getAirSupply());
		FailureLacerationProcedure.execute(zombie);
		// Laceration builds up by amplifier: the first call gives 0 and the second gives 1.
		assertEquals(0, zombie.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_LACERATION).getAmplifier());
		FailureLacerationProcedure.execute(zombie);
		assertEquals(1, zombie.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_LACERATION).getAmplifier());
		// After the second call the duration is 180 ticks.
		assertEquals(180, zombie.getEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_LACERATION).getDuration());
		// The suffocation effect from the oxygen call is still present after the laceration calls.
		assertTrue(zombie.hasEffect(TelraZoModMobEffects.ABSOLUTE_FAILURE_SUFFOCATION));
	}
}
