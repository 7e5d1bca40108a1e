/*
 * Runs once per player tick and applies passive buffs based on which keywords appear in the
 * player's Power string from PLAYER_VARIABLES. The first six keywords form an else-if chain, so at
 * most one of them takes effect. The remaining keywords are each tested on their own, and every
 * match runs its own effects procedure. Some branches also set the immune flag and mark the
 * variables for sync. Mob effects are added only on the server, while health, fall distance and
 * flags change on both sides.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class EffectsProcedure {
	/**
	 * PlayerTickEvent.Post fires on both logical sides after the player's tick, so this body runs
	 * on client and server every tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Public entry that passes a null event, so other procedures can run the same logic directly.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// String.contains is a substring test, and this is an else-if chain, so a Power value
		// matching several of these six keywords gets only the first matching branch.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("homelander")) {
			if (entity instanceof LivingEntity _livingEntity33 && _livingEntity33.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity33.getAttribute(Attributes.MAX_HEALTH).setBaseValue(80);
			// A five-tick effect reapplied every tick stays active only while the keyword remains.
			// Amplifier 2 means level III, and the two false flags make it non-ambient with no
			// particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 5, 2, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 5, 3, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 5, 1, (false), (false)));
			// Resetting fall distance every tick means no fall damage can build up while this
			// power is held.
			entity.fallDistance = 0;
			{
				// immune is rewritten and marked for sync on every tick the keyword is present.
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.immune = true;
				_vars.markSyncDirty();
			}
			// Speed amplifier 10 lasts one tick, so the boost ends on the tick after sprinting
			// stops.
			if (entity.isSprinting()) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 1, 10, (false), (false)));
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("deep")) {
			DeepeffectsProcedure.execute(entity);
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("speedster")) {
			SpeedstereffectProcedure.execute(entity);
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("invis")) {
			if (entity instanceof LivingEntity _livingEntity54 && _livingEntity54.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity54.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 5, 0, (false), (false)));
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("warrior")) {
			WarrioreffectsProcedure.execute(entity);
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("starlight")) {
			StarlighteffectProcedure.execute(world, x, y, z, entity);
		}
		// From here each keyword is checked separately, after the chain above. A Power string
		// containing several keywords runs every matching procedure, in this order.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("nour")) {
			NoureffectProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("shrink")) {
			ShrinkeffectsProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("lamplighter")) {
			LamplightereffectProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("tele")) {
			TeleffectProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("storm")) {
			StormeffectProcedure.execute(entity);
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.immune = true;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("hughi")) {
			HughieffectProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("butcher")) {
			ButchereffectProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("soldier")) {
			SoldierboyeffectProcedure.execute(entity);
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.immune = true;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("scream")) {
			ScreameffectProcedure.execute(entity);
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("blood")) {
			BloodeffectProcedure.execute(entity);
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.immune = true;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("flame")) {
			FlameffectProcedure.execute(entity);
		}
	}
}
