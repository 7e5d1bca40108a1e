/*
 * Applies a passive state: ten-tick Resistance, Strength and Fire Resistance at amplifier 1 (level
 * II) with no particles, and a base max health of 50. Effects are added only on the server, while
 * the health change happens on both sides. Fall distance is cleared only on ticks when the entity
 * is off the ground, so it never builds up across airborne ticks.
 */
package net.mcreator.projectv.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlameffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, 1, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 10, 1, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 10, 1, (false), (false)));
		if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livingEntity15.getAttribute(Attributes.MAX_HEALTH).setBaseValue(50);
		if (!entity.onGround()) {
			entity.fallDistance = 0;
		}
	}
}
