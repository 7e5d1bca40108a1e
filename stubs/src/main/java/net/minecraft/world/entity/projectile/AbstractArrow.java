// Stand-in for Minecraft's AbstractArrow: a projectile that hurts what it hits by its base damage, with a pickup rule.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import javax.annotation.Nullable;

public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	/**
	 * Ignored in this stub, unlike Minecraft's random crit bonus.
	 */
	public void setCritArrow(boolean critArrow) {
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		// Hurts by base damage alone; Minecraft multiplies it by the arrow's speed and rounds up.
		if (result.getEntity() instanceof LivingEntity target && level() instanceof ServerLevel level)
			target.hurtServer(level, level.damageSources().arrow(this, getOwner()), (float) baseDamage);
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
