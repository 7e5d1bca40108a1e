/*
 * On each call, moves an entity's base scale by 0.05 toward 1 while the growing flag is set, or
 * toward 0.1 while the schrinking flag is set. Afterwards it copies both flags into the icon
 * variables.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ShrinkeffectsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Growing takes priority: it clears schrinking before the shrink check, so with both flags
		// set the scale only grows. For example, 0.98 becomes 1, because the result is capped,
		// rather than 1.03.
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).growing) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
				_livEnt.getAttribute(Attributes.SCALE).setBaseValue(Math.min(1, _livEnt.getAttribute(Attributes.SCALE).getBaseValue() + 0.05));
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.schrinking = false;
				_vars.markSyncDirty();
			}
		}
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).schrinking) {
			// Shrinking has a floor of 0.1, so a scale of 0.12 becomes 0.1 rather than 0.07.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
				_livEnt.getAttribute(Attributes.SCALE).setBaseValue(Math.max(0.1, _livEnt.getAttribute(Attributes.SCALE).getBaseValue() - 0.05));
		}
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			// The icons are written after both steps, so the shrink icon already reflects a
			// schrinking flag that growing has just cleared.
			_vars.shrink_icon = _vars.schrinking ? 1 : 0;
			_vars.grow_icon = _vars.growing ? 1 : 0;
			_vars.markSyncDirty();
		}
	}
}
