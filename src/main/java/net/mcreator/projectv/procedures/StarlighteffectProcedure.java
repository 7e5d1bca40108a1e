/*
 * On each call, sets max health to 30 and grants short hidden Resistance I, then reads the light
 * level at (x, y, z). At a light level of 12 or more it grants Strength IV and sets starpower_up;
 * otherwise it grants Strength II and clears that flag.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class StarlighteffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 5, 0, (false), (false)));
		// On the 0 to 15 light scale, a light level of 14 gives amplifier 3 and a true flag, while
		// 11 gives amplifier 1 and a false flag.
		boolean _lit = world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) >= 12;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 5, _lit ? 3 : 1, (false), (false)));
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			// The flag is rewritten on every call, so it tracks the current light level rather
			// than keeping an earlier value.
			_vars.starpower_up = _lit;
			_vars.markSyncDirty();
		}
	}
}
