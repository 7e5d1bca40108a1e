// Stand-in for Minecraft's Projectile: flies along its motion and hits the first living entity in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity getOwner() {
		return owner;
	}

	/**
	 * Inaccuracy is ignored, so the shot goes exactly along the given direction; Minecraft adds
	 * random spread scaled by it.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
	}

	@Override
	public void tick() {
		super.tick();
		if (!(level() instanceof ServerLevel) || isRemoved())
			return;
		Vec3 motion = getDeltaMovement();
		double steps = Math.max(1, Math.ceil(motion.length() * 2));
		AABB from = getBoundingBox().inflate(0.3);
		for (int i = 0; i < steps && !isRemoved(); i++) {
			Vec3 next = position().add(motion.scale(1 / steps));
			setPos(next.x, next.y, next.z);
			for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.3), e -> e != owner && e.isAlive() && !e.getBoundingBox().intersects(from))) {
				onHitEntity(new EntityHitResult(target));
				discard();
				return;
			}
		}
		// no blocks stop it here: it leaves the world after flying a while
		if (tickCount > 100)
			discard();
	}

	protected void onHitEntity(EntityHitResult result) {
	}
}
