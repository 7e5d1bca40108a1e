/*
 * Runs a sonic scream as a self-rescheduling pulse. execute sets screaming and sets scream_timer
 * to 10, then calls scream. Each pulse pushes living entities near 10 points along the look vector
 * and counts the timer down. It requeues itself with a delay of 5 while the timer stays above 0.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TriggerscreamonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A call while already screaming does nothing, so no second loop starts.
		if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).screaming) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.screaming = true;
				_vars.scream_timer = 10;
				_vars.markSyncDirty();
			}
			scream(entity);
		}
	}

	private static void scream(Entity entity) {
		if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).screaming)
			return;
		Vec3 _look = entity.getLookAngle();
		// Samples points 1 to 10 blocks ahead. The look vector is read per pulse, so the scream
		// follows the caster's aim.
		for (int _i = 1; _i <= 10; _i++) {
			Vec3 _pos = entity.getEyePosition().add(_look.scale(_i));
			if (entity.level() instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.SONICSCREAMPARTICLE.get()), _pos.x, _pos.y, _pos.z, 2, 0.2, 0.2, 0.2, 0);
			for (LivingEntity entityiterator : entity.level().getEntitiesOfClass(LivingEntity.class, new AABB(_pos, _pos).inflate(1), e -> e != entity)) {
				// Velocity is replaced, not added: 1.5 along the look vector.
				entityiterator.setDeltaMovement(_look.scale(1.5));
				// hurtMarked makes the server send the changed velocity to clients.
				entityiterator.hurtMarked = true;
			}
		}
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.scream_timer = _vars.scream_timer - 1;
			// Starting from 10, the pulses leave the timer at 9, 8, and so on down to 0. On the
			// tenth pulse screaming becomes false and the loop stops, giving 10 pulses in all.
			_vars.screaming = _vars.scream_timer > 0;
			_vars.markSyncDirty();
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).screaming)
			ProjectVMod.queueServerWork(5, () -> scream(entity));
	}
}
