/*
 * Supplies a particle's visual scale by reading the world-wide particle_scale_timer variable, so
 * all particles that use it share that one value.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SonicscreamparticleParticleVisualScaleProcedure {
	public static double execute(LevelAccessor world) {
		return ProjectVModVariables.WorldVariables.get(world).particle_scale_timer;
	}
}
