/*
 * Toggles rock_skin on the entity, then plays a rock sound and sends 30 rock particles at the
 * passed position. The sound and particles play whether the flag was turned on or off.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TriggerrockskinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.rock_skin = !_vars.rock_skin;
			_vars.markSyncDirty();
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:rock")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:rock")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Particles are centred 1 above the position and spread 0.5 sideways and 1 vertically,
		// with speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.ROCKS.get()), x, y + 1, z, 30, 0.5, 1, 0.5, 0.1);
	}
}
