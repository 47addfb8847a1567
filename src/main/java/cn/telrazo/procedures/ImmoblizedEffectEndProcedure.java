package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmoblizedEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Restores the base speed the entity had before it was set to 0, or 0.1 if none was kept.
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(entity.getPersistentData().getDoubleOr("Base Movement Speed", 0.1));
	}
}
