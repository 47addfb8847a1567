/*
 * Defines a common-rarity enchantment for head armor worn in the head slot, with per-level values
 * that grow linearly, one excluded enchantment, and two flags that are always true.
 */
package cn.telrazo.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AquaantipathyEnchantment extends Enchantment {

    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_HEAD;

    public AquaantipathyEnchantment() {
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.HEAD});
    }

    @Override
    public int m_6183_(int level) {
        // Rises by 10 per level, so level 1 gives 11 and level 3 gives 31.
        return 1 + level * 10;
    }

    @Override
    public int m_6175_(int level) {
        // Always 5 above m_6183_ for the same level, so level 1 gives 16.
        return 6 + level * 10;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Keeps the parent's rule and also rejects Enchantments.f_44971_.
        return super.m_5975_(enchantment) && !List.of(Enchantments.f_44971_).contains(enchantment);
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6589_() {
        return true;
    }

}
