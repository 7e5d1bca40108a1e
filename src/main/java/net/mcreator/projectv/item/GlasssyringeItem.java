/*
 * Item limited to stacks of one. Each time its holder swings it, the item runs
 * GlasssyringeEntitySwingsItemProcedure with the swinging entity and keeps the default swing
 * result.
 */
package net.mcreator.projectv.item;

import net.mcreator.projectv.procedures.GlasssyringeEntitySwingsItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GlasssyringeItem extends Item {
	public GlasssyringeItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		GlasssyringeEntitySwingsItemProcedure.execute(entity);
		return retval;
	}
}
