/*
 * Defines a COMMON feet-armor enchantment with level values rising by 10 per level and a fixed 3
 * from m_6586_. It returns true from both m_6591_ and m_6589_ and rejects Enchantments.f_44973_.
 */
package cn.telrazo.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class DepthstayerEnchantment extends Enchantment {
   private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_FEET;

   public DepthstayerEnchantment() {
      super(Enchantment.Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.FEET });
   }

   @Override
   public int m_6183_(int pLevel) {
      // Level 1 gives 11 and level 3 gives 31.
      return 1 + pLevel * 10;
   }

   @Override
   public int m_6175_(int pLevel) {
      return 6 + pLevel * 10;
   }
   @Override
   public int m_6586_() {
      return 3;
   }
   @Override
   public boolean m_6591_() {
      return true;
   }
   @Override
   protected boolean m_5975_(Enchantment pEnch) {
      // Only a single entry is excluded. The superclass result is checked first, so a false from
      // it skips the list lookup.
      return super.m_5975_(pEnch) && !List.of(Enchantments.f_44973_).contains(pEnch);
   }
   @Override
   public boolean m_6589_() {
      return true;
   }
}
