// Stand-in for Minecraft's LightningBolt: an entity that marks a strike; it leaves after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		if (tickCount >= 8)
			discard();
	}
}
