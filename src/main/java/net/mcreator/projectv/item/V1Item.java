/*
 * Item with the default stack size. Its right-click and its swing each call a procedure with the
 * acting entity, after the default behaviour and without changing its result.
 */
package net.mcreator.projectv.item;

import net.mcreator.projectv.procedures.V1EntitySwingsItemProcedure;
import net.mcreator.projectv.procedures.V1RightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class V1Item extends Item {
	public V1Item(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		V1RightclickedProcedure.execute(entity);
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		// The swing result comes from the default handling, so this procedure cannot cancel or
		// alter the swing.
		V1EntitySwingsItemProcedure.execute(entity);
		return retval;
	}
}
