/*
 * Fraction of durability used: damage over max damage, so 25 of 100 gives 0.25.
 */
package cn.telrazo.procedures;

import net.minecraft.world.item.ItemStack;

public class BreakingPercentCheckProcedure {
	public static double execute(ItemStack equipment) {
		return (double) equipment.getDamageValue() / equipment.getMaxDamage();
	}
}
