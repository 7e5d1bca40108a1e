/*
 * Item limited to stacks of one. Using it runs GlasssyringeVRightclickedProcedure with the level,
 * the user's position and the user, then returns the default use result, so the procedure never
 * changes how the use is reported.
 */
package net.mcreator.projectv.item;

import net.mcreator.projectv.procedures.GlasssyringeVRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class GlasssyringeV1Item extends Item {
	public GlasssyringeV1Item(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		GlasssyringeVRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
