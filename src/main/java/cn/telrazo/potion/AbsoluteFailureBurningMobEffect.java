/*
 * Harmful mob effect, color argument -1, overriding none of MobEffect's tick or apply behavior.
 */
package cn.telrazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AbsoluteFailureBurningMobEffect extends MobEffect {
	public AbsoluteFailureBurningMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
