package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmoblizedEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sets a fixed 0.1 rather than restoring whatever base speed the entity had before it was
		// set to 0.
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
	}
}
