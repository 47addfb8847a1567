/*
 * Each player-attack hit whose attacker's main-hand item carries qa_enchants:break_effect lowers
 * the target's "Toughness" in persistent data by the enchantment level. On the hit that takes it
 * to zero or below, the target gets WEAKNESS_BREAK and break damage scaled by its max health. Once
 * toughness is already spent, each hit deals super-break damage while the effect lasts, or
 * otherwise calls WeaknessEndsProcedure. Every qualifying hit then broadcasts the toughness
 * attribute base and the stored value to all players.
 */
package cn.telrazo.procedures;

import cn.telrazo.init.TelraZoModAttributes;
import cn.telrazo.init.TelraZoModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class BusEntityAttackedBreakEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getSource(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event to the private method.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// Damage with no attacking entity, such as falls or fire, stops here.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double BreakTotalLevel = 0;
		double BreakLevel = 0;
		// A non-living attacker yields an empty stack and level 0, so it never qualifies.
		// getOrThrow throws if the enchantment is not in the registry.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:break_effect")))) != 0 && damagesource.is(DamageTypes.PLAYER_ATTACK)) {
			BreakLevel = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:break_effect"))));
			// A missing key reads as 0, which sends the hit to the spent-toughness branch.
			BreakTotalLevel = entity.getPersistentData().getDoubleOr("Toughness",0);
			if (BreakTotalLevel > 0) {
				{
					// The stored value can go negative, for example 1 minus level 3 gives -2. A
					// negative value also routes later hits to the else branch.
					entity.getPersistentData().putDouble("Toughness", (BreakTotalLevel - BreakLevel));
				}
				if ((BreakTotalLevel - BreakLevel) <= 0) {
					// The duration is in ticks. At 20 max health and level 1 it is (120 + 2400/20)
					// × 2 = 480 ticks, and it is shorter for tougher targets.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(TelraZoModMobEffects.WEAKNESS_BREAK, (int) ((120.0 + 2400.0 / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) * (1 + BreakLevel)), 0));
					// Deals 5% of max health times (1 + level), so 20 × 0.05 × 2 = 2.0 at level 1.
					// The nested hurt call re-fires this handler, but its damage type is not
					// PLAYER_ATTACK, so that call changes nothing.
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("qa_enchants:break_damage"))), sourceentity), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.05 * (1 + BreakLevel)));
				}
			} else {
				if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(TelraZoModMobEffects.WEAKNESS_BREAK)) {
					// Deals 0.3 per enchantment level, for example 0.9 at level 3.
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("qa_enchants:super_break_damage"))), sourceentity), (float) (0.3 * BreakLevel));
				} else {
					WeaknessEndsProcedure.execute(entity);
				}
			}
			if (world instanceof ServerLevel _level) {
				// "max" is the TOUGHNESS attribute base, or 0 without that attribute, and is read
				// separately from the stored "Toughness" value.
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("max: " + (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(TelraZoModAttributes.TOUGHNESS) ? _livingEntity15.getAttribute(TelraZoModAttributes.TOUGHNESS).getBaseValue() : 0))), false);
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("current: " + (entity.getPersistentData().getDoubleOr("Toughness",0)))), false);
			}
		}
	}
}
