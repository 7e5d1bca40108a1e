// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public class DamageSources {
	public DamageSource generic() {
		return new DamageSource(null);
	}

	public DamageSource genericKill() {
		return new DamageSource(null);
	}

	/**
	 * Only the owner is passed on; Minecraft's source keeps the arrow as its direct entity and the
	 * owner as its cause.
	 */
	public DamageSource arrow(Entity arrow, @Nullable Entity owner) {
		return new DamageSource(owner);
	}
}
