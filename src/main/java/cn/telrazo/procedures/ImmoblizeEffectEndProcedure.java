package cn.telrazo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImmoblizeEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Restores the base movement speed that ImmoblizeEffectProcedure kept, or 0.1 if none was kept.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) : false))
			(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getAttribute(Attributes.MOVEMENT_SPEED) : null).setBaseValue(entity.getPersistentData().getDoubleOr("Base Movement Speed", 0.1));
	}
}
