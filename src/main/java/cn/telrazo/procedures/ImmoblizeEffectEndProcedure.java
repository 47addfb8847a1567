package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmoblizeEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Restores the base movement speed to 0.1, replacing whatever base the entity had.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) : false))
			(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getAttribute(Attributes.MOVEMENT_SPEED) : null).setBaseValue(0.1);
	}
}
