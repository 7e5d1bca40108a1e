/*
 * Pathfinding mob that never drowns, with 3 max health and 0.3 movement speed.
 * TamedsalmonEntityIsHurtProcedure decides whether incoming damage is applied, and an
 * argument-free procedure runs after the standard spawn finalization.
 */
package net.mcreator.projectv.entity;

import javax.annotation.Nullable;

import net.mcreator.projectv.procedures.TamedsalmonEntityIsHurtProcedure;
import net.mcreator.projectv.procedures.TamedsalmonOnInitialEntitySpawnProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class TamedsalmonEntity extends PathfinderMob {
	public TamedsalmonEntity(EntityType<TamedsalmonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// When the procedure returns false, the hit is dropped and reported as not taken; only
		// when it returns true does normal damage processing run.
		if (!TamedsalmonEntityIsHurtProcedure.execute(this))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The standard finalization runs before the procedure, and its result is returned
		// unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		TamedsalmonOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	@Override
	public boolean canBreatheUnderwater() {
		// Always true, so the mob takes no drowning damage.
		return true;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from createMobAttributes and overrides only speed and max health.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 3);
	}
}
