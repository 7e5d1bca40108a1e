/*
 * Runs after every player tick. When the Power string contains the tag that PowerlistProcedure
 * sets for value 12, it sets base max health to 30 and adds a 10-tick Strength II effect again
 * each tick. Sprinting adds Speed IV for 1 tick. Effects are added only on the server.
 */
package net.mcreator.projectv.procedures;

import javax.annotation.Nullable;

import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RegenerationProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// contains is a substring test, so any Power string that holds this tag matches.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power.contains("kimiko")) {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 10, 1, (false), (false)));
			if (entity.isSprinting()) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 1, 3, (false), (false)));
			}
			// Regenerates while at low health and not swinging
			if (((entity instanceof LivingEntity _livEnt34 ? _livEnt34.getHealth() : -1) <= 16) && (!((entity instanceof LivingEntity _livEnt37 && _livEnt37.swinging)))) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20, 15, (false), (false)));
			}
		}
	}

}
