/*
 * On each call, gives an entity max health 40 plus short hidden Strength III and Resistance II.
 * While the butcher_laser player variable is set, it also traces a 20-block line from the eyes
 * along the look direction. Along that line it spawns laser particles and sets fire to other
 * living entities near each point.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ButchereffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 5, 2, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 5, 1, (false), (false)));
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).butcher_laser) {
			Vec3 _look = entity.getLookAngle();
			// Samples points 1 to 20 blocks out, one block apart, because the look vector has unit
			// length; looking along +x from eyes at (0, 64, 0), the third point is (3, 64, 0).
			// Blocks in the way do not stop the line.
			for (int _i = 1; _i <= 20; _i++) {
				Vec3 _pos = entity.getEyePosition().add(_look.scale(_i));
				// Particles are only sent when the level is a server level; on a client the
				// particle step is skipped.
				if (entity.level() instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LASERPARTICLE.get()), _pos.x, _pos.y, _pos.z, 2, 0.1, 0.1, 0.1, 0);
				// Each box reaches 1 block along each axis around the point and excludes the
				// caster; because neighbouring boxes overlap, one entity can be ignited by several
				// points in the same call.
				for (LivingEntity entityiterator : entity.level().getEntitiesOfClass(LivingEntity.class, new AABB(_pos, _pos).inflate(1), e -> e != entity))
					entityiterator.igniteForSeconds(3);
			}
		}
	}
}
