/*
 * Harmful mob effect, color argument -1, with no tick or apply overrides.
 */
package cn.telrazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LacerationMobEffect extends MobEffect {
	public LacerationMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
