/*
 * Dispatches the second ability key for a player. It reads the player's PLAYER_VARIABLES
 * attachment and, for each power tag that Power contains, runs that power's ability procedure. The
 * checks are separate ifs rather than an else-if chain, so a Power value matching several tags
 * fires every matching ability in the order written. Attachment writes are marked sync-dirty so
 * the change can be sent to the other side.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Ability2OnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any attachment read, since every check below calls getData
		// on it.
		if (entity == null) {
			return;
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("homelander")) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				// Starts the laser by raising test_laser, and markSyncDirty flags the attachment
				// for syncing.
				_vars.test_laser = true;
				_vars.markSyncDirty();
			}
			if (world instanceof Level _level) {
				// On the server, passing null as the player excludes no one, so all nearby players
				// hear the start sound. The client branch plays it only for the local listener.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:laser_start")), SoundSource.NEUTRAL, 0.8F, 1.0F);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:laser_start")), SoundSource.NEUTRAL, 0.8F, 1.0F, false);
				}
			}
			// Raises laser_sound after a delay of 26, in the units ProjectVMod.queueServerWork
			// uses. The lambda keeps the entity and fetches its attachment again when it runs, so
			// it writes to the state current at that time.
			ProjectVMod.queueServerWork(26, () -> {
				{
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.laser_sound = true;
					_vars.markSyncDirty();
				}
			});
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("speedster")) {
			DecreasespeedProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("warrior")) {
			TestblockRightclickedProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("starlight")) {
			TriggerlightstanceProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("nour")) {
			TriggersmokebombProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("shrink")) {
			GrowkeyProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("tele")) {
			MindpushProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("storm")) {
			TriggerblastProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("hughi")) {
			TriggerswopProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("butcher")) {
			SuperpunchProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("soldier")) {
			TriggersprintProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("scream")) {
			TriggerpulseProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("blood")) {
			TriggerbloodlossProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("flame")) {
			// The flame tag acts on this key only while flame_form is true; otherwise the press
			// does nothing for that tag.
			if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flame_form) {
				TogglehomeflightProcedure.execute(entity);
			}
		}
	}
}
