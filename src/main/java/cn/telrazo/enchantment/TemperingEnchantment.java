/*
 * Defines an UNCOMMON chest-armor enchantment with level values rising by 10 per level and a fixed
 * 3 from m_6586_. Its m_7205_ returns one point per level for every damage source, and it rejects
 * four entries from Enchantments.
 */
package cn.telrazo.enchantment;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class TemperingEnchantment extends Enchantment {
   private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_CHEST;

   public TemperingEnchantment() {
      super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.CHEST });
   }

   @Override
   public int m_6183_(int pLevel) {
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
   public int m_7205_(int level, DamageSource source) {
      // The source argument is ignored, so level 3 yields 3 whatever the damage. Multiplying by 1
      // leaves the level unchanged.
      return level * 1;
   }

   @Override
   protected boolean m_5975_(Enchantment pEnch) {
      // Four Enchantments fields are excluded. The superclass result is checked first, so a false
      // from it skips the list lookup.
      return super.m_5975_(pEnch)
              && !List.of(Enchantments.f_44965_,Enchantments.f_44969_,Enchantments.f_44966_,Enchantments.f_44968_).contains(pEnch);
   }
}
