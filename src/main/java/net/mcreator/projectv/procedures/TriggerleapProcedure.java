/*
 * When shadow_dash_icon is 0, dashes the entity along its look direction, sets the icon to 1 and,
 * on a server level, puffs smoke around it. After 60 ticks, queued server work resets the icon to
 * 0, and calls before then do nothing.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TriggerleapProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).shadow_dash_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.shadow_dash_icon = 1;
				_vars.markSyncDirty();
			}
			// Velocity is twice the unit look vector, with a vertical speed of at least 0.3;
			// looking straight down gives (0, 0.3, 0), so a dash never pushes the entity downward.
			entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 2, Math.max(entity.getLookAngle().y * 2, 0.3), entity.getLookAngle().z * 2));
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX(), entity.getY() + 1, entity.getZ(), 30, 0.5, 0.5, 0.5, 0.05);
			ProjectVMod.queueServerWork(60, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.shadow_dash_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
