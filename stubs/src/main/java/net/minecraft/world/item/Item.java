// Stand-in for Minecraft's Item (with NeoForge's onEntitySwing hook).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	private final ResourceKey<Item> id;

	public Item(Properties properties) {
		this.id = properties.id;
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean onEntitySwing(ItemStack stack, LivingEntity entity, InteractionHand hand) {
		return false;
	}

	@Override
	public Item asItem() {
		return this;
	}

	@Override
	public String toString() {
		return id == null ? super.toString() : id.location().toString();
	}

	public static class Properties {
		private ResourceKey<Item> id;

		/**
		 * The stack size is dropped here; Minecraft stores it as the item's max stack size.
		 */
		public Properties stacksTo(int maxStackSize) {
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}
