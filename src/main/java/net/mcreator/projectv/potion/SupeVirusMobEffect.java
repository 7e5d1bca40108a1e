/*
 * Defines a harmful status effect that hands the affected entity to a procedure once, when the
 * effect is applied, and overrides no per-tick behavior.
 */
package net.mcreator.projectv.potion;

import net.mcreator.projectv.procedures.SupeVirusEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SupeVirusMobEffect extends MobEffect {
	public SupeVirusMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		SupeVirusEffectStartedappliedProcedure.execute(entity);
	}
}
