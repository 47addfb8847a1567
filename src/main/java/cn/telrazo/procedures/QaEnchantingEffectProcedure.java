/*
 * Resets the damage of worn armor to zero on the four armor slots; null entities return at once
 * and non-living ones only see empty stacks.
 */
package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class QaEnchantingEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Repairs every worn armor piece that can take damage; empty slots are skipped.
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
			ItemStack armor = entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(slot) : ItemStack.EMPTY;
			// ItemStack.EMPTY and items without durability fail this check; the change is made to
			// the stack that the slot returns, so the worn piece itself is repaired.
			if (armor.isDamageableItem())
				armor.setDamageValue(0);
		}
	}
}
