/*
 * Marks the player as no longer able to inject, plays the inject sound and starts the inject
 * animation on the entity. The animation uses the same persistent data keys that the animation
 * message handler writes, set directly on the client or broadcast from the server.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.PlayPlayerAnimationMessage;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

public class InjectionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.can_inject = false;
			_vars.markSyncDirty();
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:inject")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:inject")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (entity instanceof Player) {
			// On the client the keys are written straight into this entity's persistent data,
			// overriding any current animation, in third person.
			if (entity.level().isClientSide()) {
				CompoundTag data = entity.getPersistentData();
				data.putString("PlayerCurrentAnimation", "project_v:inject");
				data.putBoolean("OverrideCurrentAnimation", true);
				data.putBoolean("FirstPersonAnimation", false);
			} else {
				// The server sends the entity's network id to every player in the same dimension;
				// the cast holds because this branch is the server side.
				PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "project_v:inject", true, false));
			}
		}
	}
}
