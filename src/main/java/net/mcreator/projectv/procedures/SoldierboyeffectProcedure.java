/*
 * On each call, sets max health to 60, grants short hidden Resistance III and Strength III, and
 * counts the punch and clap cooldowns down by one toward zero. While soldier_rush is set, it also
 * grants Speed VI and shoves nearby living entities away horizontally.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SoldierboyeffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(60);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 5, 2, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 5, 2, (false), (false)));
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			// TriggersprintProcedure sets cooldown_punch to 200 when a rush ends, so it takes 200
			// calls of this method to count back to 0 and allow another rush.
			_vars.cooldown_punch = Math.max(0, _vars.cooldown_punch - 1);
			_vars.cooldown_clap = Math.max(0, _vars.cooldown_clap - 1);
			_vars.markSyncDirty();
		}
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).soldier_rush) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 5, 5, (false), (false)));
			Vec3 _center = entity.position();
			// The push is the raw horizontal offset, so an entity 2 blocks east gets (2, 0, 0)
			// added to its motion while a nearer one is pushed less. The box reaches 2 blocks
			// along each axis from the entity.
			for (LivingEntity entityiterator : entity.level().getEntitiesOfClass(LivingEntity.class, new AABB(_center, _center).inflate(2), e -> e != entity))
				entityiterator.push(entityiterator.getX() - entity.getX(), 0, entityiterator.getZ() - entity.getZ());
		}
	}
}
