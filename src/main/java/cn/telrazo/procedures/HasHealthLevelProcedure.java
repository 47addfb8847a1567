/*
 * Totals the qa_enchants:health enchantment level over an entity's head, chest, legs and feet
 * slots, as a double; hands are not read. The enchantment holder is looked up by id in the world's
 * registry once per slot.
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

public class HasHealthLevelProcedure {
	/**
	 * Sums the qa_enchants:health levels of the four armor slots.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		// Null gives 0; a non-living entity reads ItemStack.EMPTY in all four slots, which also
		// gives 0.
		if (entity == null)
			return 0;
		double level = 0;
		// Example: helmet level 2 and boots level 3 with the other slots empty give 5. getOrThrow
		// throws if the id is not a registered enchantment.
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET })
			level += (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(slot) : ItemStack.EMPTY)
					.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("qa_enchants:health"))));
		return level;
	}
}
