/*
 * Returns a player to a power-less state. Power_number goes to 0, five attributes get plain-player
 * base values, and the flight, invisibility and other power flags are cleared, with each group
 * marked for syncing. Power itself is not changed here.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class BacktodefaultProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.Power_number = 0;
			_vars.markSyncDirty();
		}
		// Each attribute is set only if the entity is living and has that attribute, because
		// getAttribute would return null otherwise. The values are step height 0.6, swim speed 1,
		// safe fall distance 3, scale 1 and max health 20.
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
			_livEnt.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
			_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(1);
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SAFE_FALL_DISTANCE))
			_livEnt.getAttribute(Attributes.SAFE_FALL_DISTANCE).setBaseValue(3);
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
			_livEnt.getAttribute(Attributes.SCALE).setBaseValue(1);
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			// Clears both flight states together with the other toggles, so the flight tick
			// handler no longer applies glide or hover.
			_vars.flight_state_storm = false;
			_vars.flight_state_home = false;
			_vars.invis = false;
			_vars.block = false;
			_vars.telekinesis = false;
			_vars.storm_eyes_toggle = false;
			_vars.star_light_glow = false;
			_vars.firestream = false;
			_vars.butcher_laser = false;
			_vars.markSyncDirty();
		}
	}
}
