/*
 * Defines a COMMON main-hand weapon enchantment with level values rising by 10 per level and a
 * fixed 3 from m_6586_. It rejects the IMMOBILIZE and ENWEAKEN entries of TelraZoModEnchantments.
 */
package cn.telrazo.enchantment;

import cn.telrazo.init.TelraZoModEnchantments;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnweakenEnchantment extends Enchantment {
   private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.WEAPON;

   public EnweakenEnchantment() {
      super(Enchantment.Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
   }

   @Override
   public int m_6183_(int pLevel) {
      return 1 + pLevel * 10;
   }

   @Override
   public int m_6175_(int pLevel) {
      // Five above m_6183_ at every level: level 3 gives 36 against 31.
      return 6 + pLevel * 10;
   }
   @Override
   public int m_6586_() {
      return 3;
   }

   @Override
   protected boolean m_5975_(Enchantment pEnch) {
      // ENWEAKEN is the entry that registers this very class, so the list includes the instance
      // registered for it. Both get() calls need the registry to be filled first.
      return super.m_5975_(pEnch) && !List.of(TelraZoModEnchantments.IMMOBILIZE.get(),TelraZoModEnchantments.ENWEAKEN.get()).contains(pEnch);
   }
}
