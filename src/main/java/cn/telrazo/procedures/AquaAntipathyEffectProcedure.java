/*
 * Sets the submerged mining speed base of a living entity from its helmet: 0.1 while the helmet
 * carries the aqua antipathy enchantment at any level, 0.2 otherwise.
 */
package cn.telrazo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AquaAntipathyEffectProcedure {
	/**
	 * The registry lookup throws if the enchantment is not registered in the world.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Both branches write a fixed base value, so each call overwrites the last; taking the
		// helmet off restores 0.2 only on a later call.
		if (entity == null)
			return;
		// A helmet with the enchantment halves the underwater mining speed
		if ((entity instanceof LivingEntity livingEntity
				? livingEntity.getItemBySlot(EquipmentSlot.HEAD)
				: ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
								.getOrThrow(ResourceKey
										.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:aqua_antipathy")))) != 0) {
			if (entity instanceof LivingEntity livingEntity
					&& livingEntity.getAttributes().hasAttribute(Attributes.SUBMERGED_MINING_SPEED))
				livingEntity.getAttribute(Attributes.SUBMERGED_MINING_SPEED).setBaseValue(0.1);
		} else {
			if (entity instanceof LivingEntity livingEntity
					&& livingEntity.getAttributes().hasAttribute(Attributes.SUBMERGED_MINING_SPEED))
				livingEntity.getAttribute(Attributes.SUBMERGED_MINING_SPEED).setBaseValue(0.2);
		}
	}
}
