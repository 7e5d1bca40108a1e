/*
 * Reports whether the offhand item is anything but flint and steel; a non-living entity is checked
 * against an empty stack, so it returns true, while null returns false.
 */
package net.mcreator.projectv.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ReturnfstreamspriteoffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() != Items.FLINT_AND_STEEL;
	}
}
