/*
 * Turns gravity off for the entity on every call; null is ignored.
 */
package net.mcreator.projectv.procedures;

import net.minecraft.world.entity.Entity;

public class FloatingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(true);
	}
}
