/*
 * On each call, sets max health to 30 and step height to 1.5, and grants Speed scaled by
 * speed_level while the entity is sprinting. While time_slowed is set, it also gives every other
 * living entity nearby Slowness V.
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

public class SpeedstereffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
			_livEnt.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(1.5);
		if (entity.isSprinting()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 5, (int) (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).speed_level * 2), (false), (false)));
		}
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).time_slowed) {
			Vec3 _center = entity.position();
			// The box reaches 16 blocks along each axis from the entity; Slowness amplifier 4 is
			// level V and is renewed on each call while the flag stays set.
			for (LivingEntity entityiterator : entity.level().getEntitiesOfClass(LivingEntity.class, new AABB(_center, _center).inflate(16), e -> e != entity)) {
				if (!entityiterator.level().isClientSide())
					entityiterator.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 5, 4, (false), (false)));
			}
		}
	}
}
