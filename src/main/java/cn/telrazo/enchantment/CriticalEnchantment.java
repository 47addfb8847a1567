/*
 * Defines a COMMON enchantment for either hand whose eligible items come from the item tag
 * qa_enchants:enchantable/critical rather than a built-in category, with level values rising by 10
 * per level.
 */
package cn.telrazo.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CriticalEnchantment extends Enchantment {
   /**
    * The category is keyed by the name qa_enchants_critical. Its predicate wraps each item in a
    * fresh ItemStack and tests that stack against an Ingredient built from the tag. Adding an item
    * to the tag data therefore makes it eligible without touching this class.
    */
   private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
           "qa_enchants_critical",
           item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("qa_enchants:enchantable/critical"))).test(new ItemStack(item))
   );
   public CriticalEnchantment() {
      super(Enchantment.Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND });
   }
   @Override
   public int m_6183_(int pLevel) {
      // Level 3 gives 31, and m_6175_ below gives 36 at the same level.
      return 1 + pLevel * 10;
   }

   @Override
   public int m_6175_(int pLevel) {
      return 6 + pLevel * 10;
   }

   @Override
   public int m_6586_() {
      return 4;
   }

}
