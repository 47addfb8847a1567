/*
 * Checks a three-piece armor set: qa_regening on the head, qa_wisdom on the chest and qa_blessing
 * on the feet must each have a non-zero level, while the leggings are not examined. The && chain
 * stops at the first missing piece, so the later registry lookups are skipped.
 */
package cn.telrazo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class QaSeriesCheckProcedure {
	/**
	 * True when the helmet has qa_regening, the chestplate qa_wisdom and the boots qa_blessing.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		// Null returns false without touching the registry.
		if (entity == null)
			return false;
		// Each _entGetArmor pattern variable is scoped to its own conditional, which is why the
		// name can be reused. A non-living entity reads ItemStack.EMPTY and fails at the helmet.
		// If any of the three ids is not a registered enchantment, getOrThrow throws.
		return (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:qa_regening")))) != 0
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:qa_wisdom")))) != 0
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:qa_blessing")))) != 0;
	}
}
