/*
 * Registers the mod's custom mob effects in one deferred register and exposes a holder for each,
 * so other code can apply or test them by holder. It also listens for an effect ending, either
 * removed early or run out, and sends both cases through one dispatcher. The dispatcher runs a
 * matching end procedure for three of the effects, undoing what their start procedures changed.
 * The other effects registered here get no end handling.
 */
package cn.telrazo.init;

import cn.telrazo.TelraZoMod;
import cn.telrazo.potion.AbsoluteFailureBlockReachReducedMobEffect;
import cn.telrazo.potion.AbsoluteFailureBurningMobEffect;
import cn.telrazo.potion.AbsoluteFailureEntityReachReducedMobEffect;
import cn.telrazo.potion.AbsoluteFailureFrozenMobEffect;
import cn.telrazo.potion.AbsoluteFailureHungerMobEffect;
import cn.telrazo.potion.AbsoluteFailureImmoblizedMobEffect;
import cn.telrazo.potion.AbsoluteFailureLacerationMobEffect;
import cn.telrazo.potion.AbsoluteFailureSuffocationMobEffect;
import cn.telrazo.potion.AbsoluteFailureWeaknessMobEffect;
import cn.telrazo.potion.LacerationMobEffect;
import cn.telrazo.potion.WeaknessBreakMobEffect;
import cn.telrazo.procedures.BlockReachEndProcedure;
import cn.telrazo.procedures.EntityReachEndProcedure;
import cn.telrazo.procedures.ImmoblizeEffectEndProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TelraZoModMobEffects {
	/**
	 * Every effect below is registered under the mod id namespace, so each string is the path of
	 * that effect's registry id.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, TelraZoMod.MODID);
	/**
	 * The path is stored as the effect's id, so renaming the string changes its id and breaks
	 * lookups of effects saved under the old one.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_IMMOBLIZED = REGISTRY.register("absolute_failure_immoblized", AbsoluteFailureImmoblizedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_LACERATION = REGISTRY.register("absolute_failure_laceration", AbsoluteFailureLacerationMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_WEAKNESS = REGISTRY.register("absolute_failure_weakness", AbsoluteFailureWeaknessMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_HUNGER = REGISTRY.register("absolute_failure_hunger", AbsoluteFailureHungerMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_BURNING = REGISTRY.register("absolute_failure_burning", AbsoluteFailureBurningMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_FROZEN = REGISTRY.register("absolute_failure_frozen", AbsoluteFailureFrozenMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_SUFFOCATION = REGISTRY.register("absolute_failure_suffocation", AbsoluteFailureSuffocationMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_BLOCK_REACH_REDUCED = REGISTRY.register("absolute_failure_block_reach_reduced", AbsoluteFailureBlockReachReducedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED = REGISTRY.register("absolute_failure_entity_reach_reduced", AbsoluteFailureEntityReachReducedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> LACERATION = REGISTRY.register("laceration", LacerationMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> WEAKNESS_BREAK = REGISTRY.register("weakness_break", WeaknessBreakMobEffect::new);

	/**
	 * Removal and expiry are separate events, so both handlers are needed; an effect that simply
	 * runs out fires only Expired, not Remove.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		// The Remove event may carry no instance when the entity lacked the effect, hence the null
		// check before dispatching.
		MobEffectInstance mobEffectInstance = event.getEffectInstance();

		if (mobEffectInstance != null)
			expireEffects(event.getEntity(), mobEffectInstance);
	}

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance mobEffectInstance = event.getEffectInstance();

		if (mobEffectInstance != null)
			expireEffects(event.getEntity(), mobEffectInstance);
	}

	// 效果被移除或到期时执行对应的结束处理
	private static void expireEffects(Entity entity, MobEffectInstance mobEffectInstance) {
		// The else-if chain runs at most one end procedure per call, and effects not listed here
		// fall through with nothing done.
		if (mobEffectInstance.getEffect().is(ABSOLUTE_FAILURE_IMMOBLIZED)) {
			ImmoblizeEffectEndProcedure.execute(entity);
		} else if (mobEffectInstance.getEffect().is(ABSOLUTE_FAILURE_BLOCK_REACH_REDUCED)) {
			BlockReachEndProcedure.execute(entity);
		} else if (mobEffectInstance.getEffect().is(ABSOLUTE_FAILURE_ENTITY_REACH_REDUCED)) {
			EntityReachEndProcedure.execute(entity);
		}
	}
}
