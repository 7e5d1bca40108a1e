// Stand-in for Minecraft's DamageSource: who caused the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public record DamageSource(@Nullable Entity causingEntity) {
	public Entity getEntity() {
		return causingEntity;
	}
}
