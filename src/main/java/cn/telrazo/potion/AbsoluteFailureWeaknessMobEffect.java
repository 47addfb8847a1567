/*
 * Harmful mob effect, color argument -1, relying entirely on MobEffect's default behavior.
 */
package cn.telrazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AbsoluteFailureWeaknessMobEffect extends MobEffect {
	public AbsoluteFailureWeaknessMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
