/*
 * Applies warrior buffs on each call: max health base 60, resistance and strength, speed while
 * sprinting, and no fall damage buildup while airborne. The effect durations are very short, so
 * the buffs lapse quickly unless the procedure is called again.
 */
package net.mcreator.projectv.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WarrioreffectsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base 60 is three times the base 20 that the injection reset restores.
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			livingEntity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(60);
		if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
			livingEntity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, 1, false, false));
		if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
			livingEntity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 10, 2, false, false));
		if (entity.isSprinting()) {
			// Speed lasts 1 tick at amplifier 5, level VI, so it only holds while sprinting keeps
			// renewing it.
			if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
				livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 1, 5, false, false));
		}
		if (!entity.onGround()) {
			// Fall distance is zeroed on each airborne call, so landing counts only the distance
			// fallen since the last call.
			entity.fallDistance = 0;
		}
	}
}
