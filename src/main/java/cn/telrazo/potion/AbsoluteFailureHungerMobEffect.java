/*
 * Harmful mob effect, color argument -1, with MobEffect's default tick and apply behavior
 * unchanged.
 */
package cn.telrazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AbsoluteFailureHungerMobEffect extends MobEffect {
	public AbsoluteFailureHungerMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
