/*
 * Grants a randomly chosen power number to an entity that has none yet and is holding the filled
 * syringe. It first runs InjectionProcedure, then swaps the held syringe for a single empty one.
 * After 10 server ticks it calls BacktodefaultProcedure, and 60 ticks after that it rolls
 * random_V, maps the roll to Power_number, applies regeneration and sets can_inject. All state
 * lives in the PLAYER_VARIABLES attachment, and each write is followed by markSyncDirty.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModItems;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class UnlockVpowerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Passes only when Power_number is 0 and the entity is either not a player or a player
		// whose persisted "PlayerCurrentAnimation" is not "project_v:inject"; a missing key reads
		// as "" and so passes.
		if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number == 0
				&& (!(entity instanceof Player) || !(entity instanceof Player _player && _player.getPersistentData()
						.getStringOr("PlayerCurrentAnimation", "").equals("project_v:inject")))) {
			// This runs before the held-item check, so InjectionProcedure fires even when the main
			// hand does not hold the filled syringe.
			InjectionProcedure.execute(world, x, y, z, entity);
			// A non-living entity is compared as ItemStack.EMPTY and so never gets past this
			// check.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ProjectVModItems.GLASSSYRINGE_V.get()) {
				if (entity instanceof LivingEntity _entity) {
					// The whole held stack is replaced by one empty syringe, whatever its count
					// was.
					ItemStack _setstack = new ItemStack(ProjectVModItems.GLASSSYRINGE.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// The closures capture entity, and the 60-tick wait is queued from inside the
				// 10-tick one, so the roll lands 70 ticks after injection.
				ProjectVMod.queueServerWork(10, () -> {
					BacktodefaultProcedure.execute(entity);
					ProjectVMod.queueServerWork(60, () -> {
						// Roll 0..28 and map the result to a power number
						{
							ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
							// Mth.nextInt includes both bounds, giving 29 possible values, and a
							// fresh RandomSource is created on each roll.
							_vars.random_V = Mth.nextInt(RandomSource.create(), 0, 28);
							_vars.markSyncDirty();
						}
						// There are three separate if-chains, but their roll values do not
						// overlap, so exactly one assignment runs. In this chain, rolls 17 to 21
						// map in reverse order to 4 to 8; for example, a roll of 19 gives 6.
						if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 21) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 4;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 20) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 5;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 19) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 6;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 18) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 7;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 17) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 8;
								_vars.markSyncDirty();
							}
						}
						// Pairs of rolls share a power: 15/16→9, 13/14→10, 11/12→11, 9/10→12,
						// 22/23→16 and 24/25→18, so each of these has a 2-in-29 chance.
						if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 16 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 15) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 9;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 14 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 13) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 10;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 12 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 11) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 11;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 10 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 9) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 12;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 22 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 23) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 16;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 24 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 25) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 18;
								_vars.markSyncDirty();
							}
						}
						if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 8 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 7
								|| entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 6) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 13;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 5 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 4
								|| entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 3) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 14;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 2 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 1
								|| entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 0) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 15;
								_vars.markSyncDirty();
							}
						} else if (entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 26 || entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 27
								|| entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V == 28) {
							{
								ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
								_vars.Power_number = 19;
								_vars.markSyncDirty();
							}
						}
						// Regeneration lasts 60 ticks at amplifier 25, shows no particles, and is
						// applied only on the server.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 25, false, false));
						{
							ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
							// can_inject is set last, after the power has been assigned.
							_vars.can_inject = true;
							_vars.markSyncDirty();
						}
					});
				});
			}
		}
	}
}
