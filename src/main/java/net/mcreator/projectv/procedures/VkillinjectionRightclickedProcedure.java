/*
 * Handles using an injection item on a powered entity. If the entity's power number is nonzero and
 * a player is not already playing the inject animation, it runs the shared injection procedure and
 * applies weakness and darkness. If the main-hand item is this injection, the item becomes one
 * glass syringe and two chained delayed tasks are queued. The first removes the temporary effect
 * and zeroes the power number. The second stops the player animation, sets listed attributes to
 * fixed base values, clears every listed power flag and restores gravity.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModItems;
import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.network.PlayPlayerAnimationMessage;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.network.PacketDistributor;

public class VkillinjectionRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing animation key reads as "", so only the exact inject animation blocks a repeat
		// use. Non-players skip the animation test and are gated by the power number alone.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number != 0 && !((entity instanceof Player) && (entity.getPersistentData().getStringOr("PlayerCurrentAnimation", "")).equals("project_v:inject"))) {
			InjectionProcedure.execute(world, x, y, z, entity);
			// Effects are added on the server side only. Weakness lasts 120 ticks (6 seconds) at
			// amplifier 1 (level II); darkness lasts 60 ticks (3 seconds).
			if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
				livingEntity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
			if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
				livingEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 1));
			// Only the main hand is checked, so holding the injection in the off hand gives the
			// effects but skips the swap and the whole reset chain.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == ProjectVModItems.VKILLINJECTION.get()) {
				if (entity instanceof LivingEntity livingEntity) {
					// The whole held stack is replaced by a single syringe, whatever its count.
					ItemStack _setstack = new ItemStack(ProjectVModItems.GLASSSYRINGE.get()).copy();
					_setstack.setCount(1);
					livingEntity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (livingEntity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// The nested queue makes the order fixed: power is zeroed after a delay of 20, and
				// the reset below runs 3 later. Both lambdas capture the same entity reference.
				ProjectVMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity livingEntity)
						livingEntity.removeEffect(ProjectVModMobEffects.TEMP_VEFFECT);
					{
						ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
						_vars.Power_number = 0;
						// markSyncDirty flags the changed variables so they are synced.
						_vars.markSyncDirty();
					}
					// Stop the animation and restore default attributes and power flags
					ProjectVMod.queueServerWork(3, () -> {
						if (entity instanceof Player) {
							// One branch clears the animation keys in persistent data directly.
							// The other sends every player in the dimension a message with an
							// empty animation name for this entity id.
							if (entity.level().isClientSide()) {
								CompoundTag persistent = entity.getPersistentData();
								persistent.remove("PlayerCurrentAnimation");
								persistent.remove("PlayerAnimationProgress");
								persistent.putBoolean("ResetPlayerAnimation", true);
								persistent.putBoolean("FirstPersonAnimation", false);
							} else {
								PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
							}
						}
						// Each attribute is tested with hasAttribute before getAttribute, so
						// entities lacking it are skipped. The values (step 0.6, gravity 0.08,
						// safe fall 3, max health 20) are vanilla player defaults. Only base
						// values change; modifiers stay.
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
							livingEntity.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(0.6);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
							livingEntity.getAttribute(NeoForgeMod.SWIM_SPEED).setBaseValue(1.0);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.SAFE_FALL_DISTANCE))
							livingEntity.getAttribute(Attributes.SAFE_FALL_DISTANCE).setBaseValue(3);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.SCALE))
							livingEntity.getAttribute(Attributes.SCALE).setBaseValue(1);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
							livingEntity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.GRAVITY))
							livingEntity.getAttribute(Attributes.GRAVITY).setBaseValue(0.08);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
							livingEntity.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(0);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
							livingEntity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0);
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE))
							livingEntity.getAttribute(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE).setBaseValue(0);
						{
							// All flags are cleared before a single markSyncDirty, so one sync
							// carries every change.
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
							_vars.blood_eyes_var = false;
							_vars.mob_focus = false;
							_vars.flame_form = false;
							_vars.fire_beam = false;
							_vars.rock_skin = false;
							_vars.immune = false;
							_vars.markSyncDirty();
						}
						// Gravity is turned back on unconditionally, whatever set it off.
						entity.setNoGravity(false);
					});
				});
			}
		}
	}
}
