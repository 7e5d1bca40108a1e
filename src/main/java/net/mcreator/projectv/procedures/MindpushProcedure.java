/*
 * When the player has telekinesis and the mind push is off cooldown, knocks every other entity
 * within a box reaching 6 blocks each way horizontally away from the point and slightly upward,
 * then plays a sound. mind_push_icon acts as the cooldown flag: it is set to 1 on use and reset by
 * a server task queued with a delay of 60.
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MindpushProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).telekinesis && (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).mind_push_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.mind_push_icon = 1;
				_vars.markSyncDirty();
			}
			Vec3 _center = new Vec3(x, y, z);
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6), e -> e != entity)) {
				// The vertical offset is zeroed before normalising, so only horizontal direction
				// counts; example: an entity 3 along x and 4 along z gives (0.6, 0, 0.8) and a
				// push of (1.2, 0.6, 1.6).
				Vec3 _away = new Vec3(entityiterator.getX() - x, 0, entityiterator.getZ() - z).normalize();
				entityiterator.push(_away.x * 2, 0.6, _away.z * 2);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:mind_push")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:mind_push")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			ProjectVMod.queueServerWork(60, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.mind_push_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
