/*
 * Lowers the player's speed_level by one, never below 0, and plays the speed bar sound at the
 * given position.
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

public class DecreasespeedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			// Math.max clamps the floor: 3 becomes 2, while 0 stays 0 instead of going to -1.
			_vars.speed_level = Math.max(_vars.speed_level - 1, 0);
			_vars.markSyncDirty();
		}
		// The sound plays on every call, including when the level was already 0 and did not
		// change.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:speed_bar_up")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:speed_bar_up")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
