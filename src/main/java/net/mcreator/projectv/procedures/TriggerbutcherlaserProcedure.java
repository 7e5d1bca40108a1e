/*
 * Toggles butcher_laser on the entity, then plays a start or stop sound at the passed position to
 * match the new state.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TriggerbutcherlaserProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.butcher_laser = !_vars.butcher_laser;
			_vars.markSyncDirty();
		}
		// The flag is read after the toggle, so true picks the start sound and false the stop
		// sound.
		String _sound = (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).butcher_laser ? "project_v:laser_start" : "project_v:laser_stopp";
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(_sound)), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(_sound)), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
