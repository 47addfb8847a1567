/*
 * Defines an UNCOMMON head-armor enchantment with level values rising by 10 per level, true from
 * m_6591_ and false from m_6594_, and a rejection of QA_ENCHANTING. m_6586_ is left to the
 * superclass.
 */
package cn.telrazo.enchantment;

import cn.telrazo.init.TelraZoModEnchantments;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class QaRegeningEnchantment extends Enchantment {
   private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_HEAD;

   public QaRegeningEnchantment() {
      super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.HEAD });
   }

   @Override
   public int m_6183_(int pLevel) {
      // Level 2 gives 21, and m_6175_ gives 26.
      return 1 + pLevel * 10;
   }

   @Override
   public int m_6175_(int pLevel) {
      return 6 + pLevel * 10;
   }

   @Override
   public boolean m_6591_() {
      return true;
   }

   @Override
   public boolean m_6594_() {
      return false;
   }

   @Override
   protected boolean m_5975_(Enchantment pEnch) {
      // Same single exclusion as in QaBlessingEnchantment and QaWisdomEnchantment. The superclass
      // result is checked first, and the get() call needs a populated registry.
      return super.m_5975_(pEnch) && !List.of(TelraZoModEnchantments.QA_ENCHANTING.get()).contains(pEnch);
   }
}
