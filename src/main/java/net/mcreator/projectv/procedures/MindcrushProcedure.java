/*
 * Runs only when the telekinesis flag is set and mind_crush_icon is 0. It then sets the icon to 1
 * and hits every other living entity around (x, y, z) with Instant Damage II and three seconds of
 * Slowness I. After 100 ticks it resets the icon to 0, so during that time further calls do
 * nothing.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MindcrushProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).telekinesis && entity.getData(ProjectVModVariables.PLAYER_VARIABLES).mind_crush_icon == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.mind_crush_icon = 1;
				_vars.markSyncDirty();
			}
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 6 blocks along each axis from the center, forming a 12-block cube,
			// so entities near its corners are caught even though they are farther than 6 blocks
			// away in a straight line.
			for (LivingEntity entityiterator : world.getEntitiesOfClass(LivingEntity.class, new AABB(_center, _center).inflate(6), e -> e != entity)) {
				if (!entityiterator.level().isClientSide())
					entityiterator.addEffect(new MobEffectInstance(MobEffects.INSTANT_DAMAGE, 1, 1, false, false));
				if (!entityiterator.level().isClientSide())
					entityiterator.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 0, false, false));
			}
			ProjectVMod.queueServerWork(100, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.mind_crush_icon = 0;
				_vars.markSyncDirty();
			});
		}
	}
}
