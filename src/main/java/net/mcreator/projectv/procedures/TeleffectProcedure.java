/*
 * On each call, sets max health to 30. While the telekinesis flag is set, it also grants short
 * hidden Slow Falling and resets fall distance, so fall damage does not build up.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TeleffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).telekinesis) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 5, 0, (false), (false)));
			// Fall distance is cleared on both client and server, unlike the effect, which is only
			// added on the server side.
			entity.fallDistance = 0;
		}
	}
}
