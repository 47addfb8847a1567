/*
 * Defines a main-hand weapon enchantment of UNCOMMON rarity whose level values grow by 10 per
 * level and which rejects the IMMOBILIZE and ENWEAKEN entries from TelraZoModEnchantments.
 */
package cn.telrazo.enchantment;

import cn.telrazo.init.TelraZoModEnchantments;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BladeOfLacerationEnchantment extends Enchantment {
   private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.WEAPON;

   public BladeOfLacerationEnchantment() {
      super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
   }

   @Override
   public int m_6183_(int pLevel) {
      // Level 1 gives 11 and level 4 gives 41.
      return 1 + pLevel * 10;
   }

   @Override
   public int m_6175_(int pLevel) {
      // Always 5 above m_6183_ at the same level, so level 2 gives 26 against 21.
      return 6 + pLevel * 10;
   }
   @Override
   public int m_6586_() {
      return 4;
   }

   @Override
   protected boolean m_5975_(Enchantment pEnch) {
      // Both get() calls run on every check, so this only resolves once TelraZoModEnchantments has
      // been populated.
      return super.m_5975_(pEnch) && !List.of(TelraZoModEnchantments.IMMOBILIZE.get(),TelraZoModEnchantments.ENWEAKEN.get()).contains(pEnch);
   }
}
