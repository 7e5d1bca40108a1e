/*
 * Runs after every player tick and maps the player's Power_number, an integer kept in the attached
 * player variables, to a Power name string. Other procedures in this package raise and lower
 * Power_number within 0 to 19 or reset it to 0, and this handler then rewrites Power to match.
 * Value 0 also restores default attributes and switches off the ability toggles, so while a player
 * stays at 0 this reset repeats every tick. Values outside 0 to 19 leave Power as it was.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PowerlistProcedure {
	/**
	 * Post fires at the end of each player tick. The event is passed along, but the body never
	 * reads it.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event, which the body
	 * ignores.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each branch reads the variables attachment afresh, sets Power, and calls markSyncDirty after
	 * writing. Example: Power_number 7 fails the checks for 0 to 6, matches 7 and sets that
	 * string. The later checks for 9 onward, and for 16, 17, 18 and 19, then all fail, so exactly
	 * one assignment happens for any value from 0 to 19.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Power number 0 resets the player to normal attributes and clears the main ability toggles
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 0) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "normal";
				_vars.markSyncDirty();
			}
			// Default base values are 20 max health, 0.6 step height, 1 swim speed, 3 safe fall
			// distance and 1 scale. Each is set only if the entity has that attribute, so a
			// non-living entity skips all five.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
				_entity.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
				_entity.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(1);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.SAFE_FALL_DISTANCE))
				_entity.getAttribute(Attributes.SAFE_FALL_DISTANCE).setBaseValue(3);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.SCALE))
				_entity.getAttribute(Attributes.SCALE).setBaseValue(1);
			{
				// All ten ability toggles are cleared in one block and flagged with a single
				// markSyncDirty call.
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.flight_state_storm = false;
				_vars.flight_state_home = false;
				_vars.invis = false;
				_vars.block = false;
				_vars.telekinesis = false;
				_vars.storm_eyes_toggle = false;
				_vars.star_light_glow = false;
				_vars.firestream = false;
				_vars.butcher_laser = false;
				_vars.smoke_trail = false;
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 1) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "homelander";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 2) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "storm";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 3) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "soldier";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 4) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "starlight";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 5) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "warrior";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 6) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "speedster";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 7) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "tele";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 8) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "butcher";
				_vars.markSyncDirty();
			}
		}
		// A second, separate chain covers 9 to 15. Since Power_number holds one value, this chain
		// cannot match if the first chain already did.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 9) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "deep";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 10) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "invis";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 11) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "nour";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 12) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "kimiko";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 13) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "lamplighter";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 14) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "shrink";
				_vars.markSyncDirty();
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 15) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "hughi";
				_vars.markSyncDirty();
			}
		}
		// Values 16 to 19 each get their own check. 19 is the highest value the increment
		// procedure can reach, since it only adds 1 while the value is below 19.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 16) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "scream";
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 17) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "blood";
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 18) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "flame";
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 19) {
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.Power = "rock";
				_vars.markSyncDirty();
			}
		}
	}
}
