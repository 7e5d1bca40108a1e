/*
 * Defines a harmful status effect that runs one procedure on the entity when the effect starts and
 * another on every tick while it lasts.
 */
package net.mcreator.projectv.potion;

import net.mcreator.projectv.procedures.FloatingEffectStartedappliedProcedure;
import net.mcreator.projectv.procedures.FloatingOnEffectActiveTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FloatingMobEffect extends MobEffect {
	public FloatingMobEffect() {
		super(MobEffectCategory.HARMFUL, -3355393);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		FloatingEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * Returning true for every duration and amplifier makes the game call applyEffectTick each
	 * tick instead of at intervals.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		FloatingOnEffectActiveTickProcedure.execute(entity);
		// The base method returns true, which keeps the effect active until its duration runs out.
		return super.applyEffectTick(level, entity, amplifier);
	}
}
