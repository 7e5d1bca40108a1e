/*
 * When pulse_icon is 0, sets it to 1 and pushes every other entity of any kind near (x, y, z)
 * outward and upward. On a server level it also emits sonic pulse particles. After 60 ticks it
 * resets the icon to 0, and calls before then do nothing.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TriggerpulseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).pulse_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.pulse_icon = 1;
				_vars.markSyncDirty();
			}
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 8 blocks along each axis from the center and includes non-living
			// entities, such as dropped items.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> e != entity)) {
				// The push uses the horizontal unit vector from the center: an offset of (3, 0,
				// -4) normalizes to (0.6, 0, -0.8), giving a push of (1.2, 0.6, -1.6). An entity
				// exactly at the center normalizes a zero vector, which stays zero, so it is only
				// lifted.
				Vec3 _away = new Vec3(entityiterator.getX() - x, 0, entityiterator.getZ() - z).normalize();
				entityiterator.push(_away.x * 2, 0.6, _away.z * 2);
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.SONICPULSE.get()), x, y + 1, z, 10, 0.5, 0.5, 0.5, 0);
			ProjectVMod.queueServerWork(60, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.pulse_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
