/*
 * Runs after each player tick. While V_counter_start is false it counts V_1_counter down by one
 * per tick, stopping at zero. When the counter equals 72000 exactly it sets cancer, and from then
 * on a short wither effect is reapplied every tick.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class VcounterdecreasewProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same per-tick step directly, with no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES).V_counter_start)) {
			// A counter already at 0 is left unchanged, so it never goes negative.
			if (!(entity.getData(ProjectVModVariables.PLAYER_VARIABLES).V_1_counter == 0)) {
				{
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.V_1_counter = entity.getData(ProjectVModVariables.PLAYER_VARIABLES).V_1_counter - 1;
					_vars.markSyncDirty();
				}
			}
		}
		// This compares the value after this tick's decrement, and only an exact match counts; a
		// counter that skips past 72000 never sets cancer.
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).V_1_counter == 72000) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				// Nothing here clears cancer again, so once it is set the wither keeps coming
				// back.
				_vars.cancer = true;
				_vars.markSyncDirty();
			}
		}
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).cancer) {
			// Wither lasts 10 ticks at amplifier 2 and is renewed each tick, so it stays on while
			// cancer holds; it is applied only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, 10, 2, false, false));
		}
	}
}
