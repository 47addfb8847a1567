/*
 * Item whose rarity is always forced to epic, whatever properties are passed in.
 */
package cn.telrazo.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class QaEnchantActivatedLogoItem extends Item {
	public QaEnchantActivatedLogoItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
