/*
 * Applies a set of boosts to an entity on each call and counts two ability cooldowns down: it sets
 * max health to 40, grants brief hidden Strength II, removes the mod's BLEED effect, and lowers
 * the clap and punch cooldowns by one each, never below zero.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BloodeffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 5, 1, (false), (false)));
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(ProjectVModMobEffects.BLEED);
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.cooldown_clap = Math.max(0, _vars.cooldown_clap - 1);
			_vars.cooldown_punch = Math.max(0, _vars.cooldown_punch - 1);
			// The icon follows the already-decremented clap cooldown: a cooldown of 3 becomes 2
			// and the icon is 1, while a cooldown of 1 becomes 0 and the icon is 0.
			_vars.blood_loss_icon = _vars.cooldown_clap > 0 ? 1 : 0;
			_vars.markSyncDirty();
		}
	}
}
