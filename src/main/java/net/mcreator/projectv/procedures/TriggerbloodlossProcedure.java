/*
 * Runs a blood area attack from the given point, but only when cooldown_clap is zero. It sets the
 * cooldown to 260, turns blood_eyes_var on until a delayed reset, plays the bloodloss animation
 * and a sweep sound, then hits each living entity in a box around the point. Each target gets a
 * sound, an upward push, bleed and slowness. After a delay, the target's motion is zeroed and a
 * floating effect is added.
 */
package net.mcreator.projectv.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.network.PlayPlayerAnimationMessage;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class TriggerbloodlossProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a value of exactly zero lets the attack run; any other value, negative included,
		// skips the whole method.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).cooldown_clap == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.cooldown_clap = 260;
				_vars.blood_eyes_var = true;
				_vars.markSyncDirty();
			}
			if (entity instanceof Player) {
				if (entity.level().isClientSide()) {
					CompoundTag data = entity.getPersistentData();
					data.putString("PlayerCurrentAnimation", "project_v:bloodloss");
					data.putBoolean("OverrideCurrentAnimation", true);
					data.putBoolean("FirstPersonAnimation", true);
				} else {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "project_v:bloodloss", true, true));
				}
			}
			// blood_eyes_var is switched off again after a delay of 20; the lambda reads the
			// variables fresh from the entity at that time.
			ProjectVMod.queueServerWork(20, () -> {
				{
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.blood_eyes_var = false;
					_vars.markSyncDirty();
				}
			});
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.attack.sweep")),
							SoundSource.NEUTRAL, 1, 1.3f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.attack.sweep")),
							SoundSource.NEUTRAL, 1, 1.3f, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// inflate(4.5) on a zero-size box at the point makes a cube 9 blocks wide, for
				// example x-4.5 to x+4.5. The predicate accepts every entity, and results are
				// sorted nearest first by squared distance.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster is inside the box too, so it is spared only when its own Power
					// equals "blood" exactly; non-living entities are skipped.
					if (!(entityiterator.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.equals("blood") && entityiterator instanceof LivingEntity) {
						// The swoosh plays once per target, at the given x, y, z rather than at
						// the target's position.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:punch_swoosh")), SoundSource.NEUTRAL, 1,
										0.5f);
							} else {
								_level.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:punch_swoosh")),
										SoundSource.NEUTRAL, 1, 0.5f, false);
							}
						}
						// Adds 0.6 upward velocity on top of the target's current motion.
						entityiterator.push(0, 0.6, 0);
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							// Bleed and slowness each last 100 ticks, at amplifiers 1 and 4, and
							// are only added on the server.
							_entity.addEffect(new MobEffectInstance(ProjectVModMobEffects.BLEED, 100, 1, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 4, false, false));
						}
						// After a delay of 10, the target's velocity is set to zero and floating
						// is added for 40 ticks, which cuts the upward push short.
						ProjectVMod.queueServerWork(10, () -> {
							entityiterator.setDeltaMovement(new Vec3(0, 0, 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
								_entity.addEffect(new MobEffectInstance(ProjectVModMobEffects.FLOATING, 40, 1, false, false));
							}
						});
					}
				}
			}
		}
	}
}
