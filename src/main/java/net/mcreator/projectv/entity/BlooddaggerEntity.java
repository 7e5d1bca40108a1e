/*
 * Arrow-based projectile with no behaviour beyond AbstractArrow's. It reports one shared
 * plain-arrow stack both as the item it displays and as the item picked up after it lands.
 */
package net.mcreator.projectv.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BlooddaggerEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack shared by every instance and returned by both getItem and
	 * getDefaultPickupItem.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.ARROW);

	public BlooddaggerEntity(EntityType<? extends BlooddaggerEntity> type, Level world) {
		super(type, world);
	}

	public BlooddaggerEntity(EntityType<? extends BlooddaggerEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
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
}
