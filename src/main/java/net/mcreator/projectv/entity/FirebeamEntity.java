/*
 * Arrow-based projectile that shows and drops a plain arrow. After the standard arrow hit
 * handling, it passes the struck entity to FirebeamProjectileHitsLivingEntityProcedure.
 */
package net.mcreator.projectv.entity;

import javax.annotation.Nullable;

import net.mcreator.projectv.procedures.FirebeamProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class FirebeamEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.ARROW);

	public FirebeamEntity(EntityType<? extends FirebeamEntity> type, Level world) {
		super(type, world);
	}

	public FirebeamEntity(EntityType<? extends FirebeamEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, x, y, z, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void onHitEntity(EntityHitResult entityHitResult) {
		// Vanilla arrow hit handling runs first. The procedure is then called for every entity
		// hit, whether or not that damage landed.
		super.onHitEntity(entityHitResult);
		FirebeamProjectileHitsLivingEntityProcedure.execute(entityHitResult.getEntity());
	}
}
