/*
 * Runs after every player tick to drive powered flight for players whose flight_state_home flag is
 * set. While sprinting, the player glides with fall flying and gets a push along the look
 * direction, with a strength that depends on the power. While not sprinting, gravity is turned off
 * so the player hovers. It also counts flight_speed down toward zero each tick, and the public
 * execute(Entity) runs the same logic without an event.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ActivateflightProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) {
			return;
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_state_home && entity.isSprinting()) {
			// Fall flying is started only if it is not already active, and gravity is switched
			// back on so the glide uses normal physics.
			if (entity instanceof Player _player && !_player.isFallFlying())
				_player.startFallFlying();
			entity.setNoGravity(false);
			if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("homelander")) {
				// A pitch at or above -80 means the player is not looking nearly straight up, so
				// the look vector times 0.1 is added to velocity each tick. For example, looking
				// level along z with velocity (0,0,0.5) gives (0,0,0.6). Looking steeper upward
				// instead sets a fixed upward speed of 0.5 and keeps the horizontal speed.
				if (entity.getXRot() >= -80) {
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() + entity.getLookAngle().x * 0.1, entity.getDeltaMovement().y() + entity.getLookAngle().y * 0.1,
							entity.getDeltaMovement().z() + entity.getLookAngle().z * 0.1));
				} else {
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.5, entity.getDeltaMovement().z()));
				}
			} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("starlight")) {
				if (entity.getXRot() >= -80) {
					// Same rule as homelander, with a weaker push of 0.05 per tick.
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() + entity.getLookAngle().x * 0.05, entity.getDeltaMovement().y() + entity.getLookAngle().y * 0.05,
							entity.getDeltaMovement().z() + entity.getLookAngle().z * 0.05));
				} else {
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.5, entity.getDeltaMovement().z()));
				}
			} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("flame")) {
				if (entity.getXRot() >= -80) {
					// Same rule again, with a push of 0.08 per tick.
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() + entity.getLookAngle().x * 0.08, entity.getDeltaMovement().y() + entity.getLookAngle().y * 0.08,
							entity.getDeltaMovement().z() + entity.getLookAngle().z * 0.08));
				} else {
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.5, entity.getDeltaMovement().z()));
				}
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_state_home && !entity.isSprinting()) {
			// Hovering turns gravity off and resets fallDistance each tick, so no fall damage
			// builds up while floating.
			entity.setNoGravity(true);
			entity.fallDistance = 0;
		}
		// Counts down by one per tick while non-zero; a value of 3 reaches 0 after three ticks and
		// then stays there.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_speed != 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.flight_speed = (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).flight_speed - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
