/*
 * Defines a beneficial status effect whose behavior is to pass the entity to a procedure once,
 * when the effect starts; it overrides no per-tick behavior.
 */
package net.mcreator.projectv.potion;

import net.mcreator.projectv.procedures.FocusEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FocusMobEffect extends MobEffect {
	public FocusMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13421569);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		FocusEffectStartedappliedProcedure.execute(entity);
	}
}
