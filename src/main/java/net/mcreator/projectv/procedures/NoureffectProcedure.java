/*
 * Gives an entity a fixed set of boosts: base max health of 60, Resistance II and Strength III for
 * 10 ticks, Speed VI for 1 tick while sprinting, and Invisibility II for 2 ticks when the position
 * is dark. Effects are added only on the server side, while the health change runs on both sides.
 */
package net.mcreator.projectv.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class NoureffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(60);
		if (entity instanceof LivingEntity _entity)
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, 1, (false), (false)));
		if (entity instanceof LivingEntity _entity)
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 10, 2, (false), (false)));
		if (entity.isSprinting()) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 1, 5, (false), (false)));
		}
		// In darkness the entity turns invisible
		if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) < 7) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 2, 1, (false), (false)));
		}
	}
}
