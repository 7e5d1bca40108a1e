/*
 * Returns true when a living entity's base scale is below 1; an entity without a scale attribute
 * is treated as scale 0 and also gives true, while a null entity gives false.
 */
package net.mcreator.projectv.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ReturngrowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE) ? _livEnt.getAttribute(Attributes.SCALE).getBaseValue() : 0) < 1;
	}
}
