/*
 * Single-stack item with two hooks: using it calls UnlockVpowerProcedure with the level, the
 * user's coordinates and the user, and swinging it calls an argument-free procedure. Both return
 * the default result unchanged.
 */
package net.mcreator.projectv.item;

import net.mcreator.projectv.procedures.GlasssyringeVEntitySwingsItemProcedure;
import net.mcreator.projectv.procedures.UnlockVpowerProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GlasssyringeVItem extends Item {
	public GlasssyringeVItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// Coordinates are read from the player at the moment of use and passed alongside the
		// player itself.
		UnlockVpowerProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		GlasssyringeVEntitySwingsItemProcedure.execute();
		return retval;
	}
}
