/*
 * Item with the default stack size that forwards right-click use and hand swings to two
 * procedures, each given only the acting entity.
 */
package net.mcreator.projectv.item;

import net.mcreator.projectv.procedures.PowertriggerEntitySwingsItemProcedure;
import net.mcreator.projectv.procedures.PowertriggerRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PowertriggerItem extends Item {
	public PowertriggerItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// The default use result is captured before the procedure runs and returned as is, so the
		// procedure affects the world but not the interaction outcome.
		PowertriggerRightclickedProcedure.execute(entity);
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		PowertriggerEntitySwingsItemProcedure.execute(entity);
		return retval;
	}
}
