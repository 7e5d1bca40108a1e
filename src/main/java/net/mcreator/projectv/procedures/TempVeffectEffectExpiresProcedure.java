/*
 * Resets an entity when the effect expires. Power_number and V_counter_start are cleared at once.
 * After a short delay, the player animation is cleared and several attributes are put back to
 * fixed base values: movement, size, health and knockback. A long list of power toggles is
 * switched off and gravity is restored. The immediate reset and the delayed reset each call
 * markSyncDirty, so both batches of changes get synced.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.network.PlayPlayerAnimationMessage;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.network.PacketDistributor;

public class TempVeffectEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
			_vars.Power_number = 0.0;
			_vars.V_counter_start = false;
			_vars.markSyncDirty();
		}
		// Queued with a delay of 3. The lambda captures the entity, so the rest of the reset runs
		// later on the same object, not inside this call.
		ProjectVMod.queueServerWork(3, () -> {
			if (entity instanceof Player) {
				// On the client, the animation is cleared through persistent data keys. On the
				// server, an empty animation name is sent to the players in the dimension instead.
				if (entity.level().isClientSide()) {
					CompoundTag data = entity.getPersistentData();
					data.remove("PlayerCurrentAnimation");
					data.remove("PlayerAnimationProgress");
					data.putBoolean("ResetPlayerAnimation", true);
					data.putBoolean("FirstPersonAnimation", false);
				} else {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
				}
			}
			// Each attribute is checked with hasAttribute first, so entities that lack it are
			// skipped. The values written are fixed constants, such as 0.6 step height and 20 max
			// health, not whatever the entity had before.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
				_livEnt.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
				_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(1);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SAFE_FALL_DISTANCE))
				_livEnt.getAttribute(Attributes.SAFE_FALL_DISTANCE).setBaseValue(3);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE))
				_livEnt.getAttribute(Attributes.SCALE).setBaseValue(1.0);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.GRAVITY))
				_livEnt.getAttribute(Attributes.GRAVITY).setBaseValue(0.08);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE))
				_livEnt.getAttribute(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE).setBaseValue(0);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
				_livEnt.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(0);
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_livEnt.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0);
			{
				// Every listed toggle is set false in one batch, immune included, and synced with
				// a single markSyncDirty.
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.flight_state_storm = false;
				_vars.storm_flight_vfx = false;
				_vars.storm_beam = false;
				_vars.flight_state_home = false;
				_vars.invis = false;
				_vars.block = false;
				_vars.telekinesis = false;
				_vars.storm_eyes_toggle = false;
				_vars.star_light_glow = false;
				_vars.firestream = false;
				_vars.butcher_laser = false;
				_vars.smoke_trail = false;
				_vars.screaming = false;
				_vars.popping_head = false;
				_vars.mob_focus = false;
				_vars.blood_eyes_var = false;
				_vars.flame_form = false;
				_vars.fire_beam = false;
				_vars.rock_skin = false;
				_vars.immune = false;
				_vars.markSyncDirty();
			}
			// Gravity is switched back on for any entity type, living or not.
			entity.setNoGravity(false);
		});
	}
}
