/*
 * Toggles flame_form. Leaving the form also clears fire_beam and flight_state_home and restores
 * gravity. On a server level, either direction sends 40 flame particles around (x, y + 1, z).
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TransformProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.flame_form = !_vars.flame_form;
			// Leaving flame form also clears the beam and home-flight flags, so neither stays on
			// without the form.
			if (!_vars.flame_form) {
				_vars.fire_beam = false;
				_vars.flight_state_home = false;
			}
			_vars.markSyncDirty();
		}
		if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flame_form)
			entity.setNoGravity(false);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FLAME, x, y + 1, z, 40, 0.5, 1, 0.5, 0.05);
	}
}
