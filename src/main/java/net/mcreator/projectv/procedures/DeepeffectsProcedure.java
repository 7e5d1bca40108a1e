/*
 * On each call, sets an entity's max health to 30 and its base swim speed to 3. While the entity
 * is in water, it also grants short hidden Water Breathing and Dolphin's Grace, which lapse within
 * 5 ticks once it leaves the water.
 */
package net.mcreator.projectv.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class DeepeffectsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
		// Swim speed is a NeoForge attribute; the guard skips entities that do not have it.
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
			_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(3);
		if (entity.isInWater()) {
			// Both effects are added only on the server side, and amplifier 0 gives level I.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 5, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 5, 0, (false), (false)));
		}
	}
}
