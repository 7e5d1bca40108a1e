/*
 * Toggles storm flight for the entity and plays an electro sound at the passed position on every
 * call. flight_state_storm is flipped and storm_flight_vfx is copied from it, so after this call
 * the two flags match. When flight ends, gravity is switched back on.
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

public class ToggleflightstormProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.flight_state_storm = !_vars.flight_state_storm;
			// The visual flag is copied from the new state rather than toggled on its own, so the
			// two flags cannot drift apart here.
			_vars.storm_flight_vfx = _vars.flight_state_storm;
			_vars.markSyncDirty();
		}
		// Turning flight off restores gravity; turning it on leaves gravity unchanged in this
		// method.
		if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_state_storm)
			entity.setNoGravity(false);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:electro")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:electro")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
