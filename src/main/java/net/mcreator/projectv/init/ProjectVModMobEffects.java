/*
 * Registers the mod's five mob effects and runs their end-of-effect hooks. Both the removal event
 * and the expiry event pass the ending instance to expireEffects, so cleanup runs whether an
 * effect is taken off early or runs out. expireEffects calls the matching procedure for
 * TEMP_VEFFECT, FLOATING or FOCUS; SUPE_VIRUS and BLEED have no end hook.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.potion.BleedMobEffect;
import net.mcreator.projectv.potion.FloatingMobEffect;
import net.mcreator.projectv.potion.FocusMobEffect;
import net.mcreator.projectv.potion.SupeVirusMobEffect;
import net.mcreator.projectv.potion.TempVeffectMobEffect;
import net.mcreator.projectv.procedures.FloatingEffectExpiresProcedure;
import net.mcreator.projectv.procedures.FocusEffectExpiresProcedure;
import net.mcreator.projectv.procedures.TempVeffectEffectExpiresProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ProjectVModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, ProjectVMod.MODID);
	public static final DeferredHolder<MobEffect, MobEffect> SUPE_VIRUS = REGISTRY.register("supe_virus", () -> new SupeVirusMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TEMP_VEFFECT = REGISTRY.register("temp_veffect", () -> new TempVeffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BLEED = REGISTRY.register("bleed", () -> new BleedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FLOATING = REGISTRY.register("floating", () -> new FloatingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FOCUS = REGISTRY.register("focus", () -> new FocusMobEffect());

	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		// The event may carry no instance, so a null is skipped rather than passed on.
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		// Same null guard as onEffectRemoved; sharing expireEffects gives both ways of ending the
		// same cleanup.
		if (effectInstance != null)
			expireEffects(event.getEntity(), effectInstance);
	}

	/**
	 * Checks the instance's effect against each registered holder in turn, and only TEMP_VEFFECT's
	 * procedure also receives the level. Any other effect falls through with no action.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		if (effectInstance.getEffect().is(TEMP_VEFFECT)) {
			TempVeffectEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(FLOATING)) {
			FloatingEffectExpiresProcedure.execute(entity);
		} else if (effectInstance.getEffect().is(FOCUS)) {
			FocusEffectExpiresProcedure.execute(entity);
		}
	}
}
