/*
 * Harmful mob effect, color argument -1, that adds no tick or apply logic of its own.
 */
package cn.telrazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AbsoluteFailureLacerationMobEffect extends MobEffect {
	public AbsoluteFailureLacerationMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
