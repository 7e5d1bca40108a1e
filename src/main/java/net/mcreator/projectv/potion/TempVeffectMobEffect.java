/*
 * Defines a beneficial status effect that runs one procedure when it starts and another procedure
 * on every tick while it is active on the entity.
 */
package net.mcreator.projectv.potion;

import net.mcreator.projectv.procedures.TempVeffectEffectStartedappliedProcedure;
import net.mcreator.projectv.procedures.TempVeffectOnEffectActiveTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TempVeffectMobEffect extends MobEffect {
	public TempVeffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724737);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		TempVeffectEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Returning true regardless of duration or amplifier makes applyEffectTick run on every tick.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		TempVeffectOnEffectActiveTickProcedure.execute(entity);
		// The base result, true, keeps the effect running rather than removing it early.
		return super.applyEffectTick(level, entity, amplifier);
	}
}
