/*
 * On every player tick, reapplies the SUPE_VIRUS effect while infected is true. It then clears the
 * infection and removes the effect when Power contains "normal" or immune is set. Both checks run
 * in the same tick, and the clearing runs after the application.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class VirustickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for running the same tick logic without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).infected) {
			// The effect lasts 1 tick at amplifier 1 and is renewed each server tick for as long
			// as infected stays true.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ProjectVModMobEffects.SUPE_VIRUS, 1, 1));
		}
		// contains matches a substring, so any Power value that includes "normal" counts. Because
		// this runs after the application above, an immune entity gets the effect and loses it
		// again within the same tick.
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power.contains("normal") || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).immune) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.infected = false;
				_vars.markSyncDirty();
			}
			// Unlike the application above, this removal is not limited to the server side.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ProjectVModMobEffects.SUPE_VIRUS);
		}
	}
}
