package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmoblizedEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A zero base movement speed stops walking; the base it replaces is kept for the end
		// procedure to put back.
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
			entity.getPersistentData().putDouble("Base Movement Speed", livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
			livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
		}
	}
}
