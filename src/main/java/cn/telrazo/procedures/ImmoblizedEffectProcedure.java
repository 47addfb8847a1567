package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmoblizedEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A zero base movement speed stops walking; the end procedure sets the base back to 0.1.
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
	}
}
