/*
 * Runs after each player tick to keep enchantment-driven attributes and timers in step with what
 * the player holds and wears. Max health gets an ADD_VALUE modifier sized by
 * HasHealthLevelProcedure. Attack speed gets a multiplier from the main-hand
 * qa_enchants:attack_speed level. Both are removed and re-added under fixed ids so the amount
 * follows the current level. Boots with qa_blessing and the HimEcho count each drive a countdown
 * in persistent data that fires a procedure at zero and rearms, and two water-related procedures
 * run at the end of every tick.
 */
package cn.telrazo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BusPlayerTickProcedure {
	/**
	 * PlayerTickEvent.Post fires on both logical sides, so this runs on the client as well as the
	 * server.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		double himEchoCount = 0;
		double healthLevel = 0;

		healthLevel = HasHealthLevelProcedure.execute(world, entity);
		if (healthLevel >= 1) {
			// The modifier is removed first so the add below never meets an existing id and the
			// amount always matches this tick's level.
			if (entity instanceof LivingEntity _entity)
				_entity.getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("qa_enchants:enchant"));
			if (entity instanceof LivingEntity _entity) {
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("qa_enchants:enchant"), healthLevel, AttributeModifier.Operation.ADD_VALUE);
				// 检查是否已存在相同ID的修改器
				if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id())) {
					_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
				}
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("qa_enchants:enchant"));
			if (entity instanceof LivingEntity _entity) {
				// Without the bonus, a zero-valued modifier is kept under the same id rather than
				// none.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("qa_enchants:enchant"), 0, AttributeModifier.Operation.ADD_VALUE);
				// 检查是否已存在相同ID的修改器
				if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id())) {
					_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
				}
			}
			// Health is clamped down after the bonus is gone. For example, max dropping from 24 to
			// 20 with health at 23 sets health to 20.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity5.getAttribute(Attributes.MAX_HEALTH).getValue() : 0)) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity6.getAttribute(Attributes.MAX_HEALTH).getValue() : 0));
			}
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:attack_speed")))) != 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.getAttribute(Attributes.ATTACK_SPEED).removeModifier(ResourceLocation.parse("qa_enchants:attack_speed_enchant"));
			if (entity instanceof LivingEntity _entity) {
				// ADD_MULTIPLIED_TOTAL adds 0.5 per level to the final multiplier. Level 2 gives
				// +1.0, which turns a 4.0 attack speed into 8.0.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("qa_enchants:attack_speed_enchant"), 0.5 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:attack_speed")))), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// 检查是否已存在相同ID的修改器
				if (!_entity.getAttribute(Attributes.ATTACK_SPEED).hasModifier(modifier.id())) {
					_entity.getAttribute(Attributes.ATTACK_SPEED).addPermanentModifier(modifier);
				}
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.getAttribute(Attributes.ATTACK_SPEED).removeModifier(ResourceLocation.parse("qa_enchants:attack_speed_enchant"));
			if (entity instanceof LivingEntity _entity) {
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("qa_enchants:attack_speed_enchant"), 0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// 检查是否已存在相同ID的修改器
				if (!_entity.getAttribute(Attributes.ATTACK_SPEED).hasModifier(modifier.id())) {
					_entity.getAttribute(Attributes.ATTACK_SPEED).addPermanentModifier(modifier);
				}
			}
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:qa_blessing")))) != 0) {
			// When QaSeriesCheckProcedure is true, QaEchantingGettingProcedure runs instead and
			// the blessing countdown is left as it is.
			if (!QaSeriesCheckProcedure.execute(world, entity)) {
				// The countdown drops by one per tick. A missing key reads as 0, so the first tick
				// with the boots activates at once.
				if (entity.getPersistentData().getDoubleOr("QaBlessTick", 0) >= 1) {
					{
						entity.getPersistentData().putDouble("QaBlessTick", (entity.getPersistentData().getDoubleOr("QaBlessTick", 0) - 1));
					}
				} else {
					QaBlessingActivateProcedure.execute(world, entity);
					{
						// Rearms for 800 ticks, which is 40 seconds at 20 ticks per second.
						entity.getPersistentData().putDouble("QaBlessTick", 800);
					}
				}
			} else {
				QaEchantingGettingProcedure.execute(world, entity);
			}
		}
		himEchoCount = HasHimEchoLevelProcedure.execute(world, entity);
		if (himEchoCount >= 1) {
			if (entity.getPersistentData().getDoubleOr("HimEchoTick", 0) >= 1) {
				{
					entity.getPersistentData().putDouble("HimEchoTick", (entity.getPersistentData().getDoubleOr("HimEchoTick", 0) - 1));
				}
			} else {
				QaEnchantingEffectProcedure.execute(world, entity);
				{
					// The rearm value is 2000 ticks at count 1 and 1200 at count 3. At count 6 or
					// more it is 0 or negative, so the effect fires on every tick.
					entity.getPersistentData().putDouble("HimEchoTick", 2400 - 400 * himEchoCount);
				}
			}
		}
		// These two procedures run every tick, whatever the branches above did.
		AquaAntipathyEffectProcedure.execute(world, entity);
		DepthstayerEffectProcedure.execute(world, entity);
	}
}
