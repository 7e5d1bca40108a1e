/*
 * Handles using the temporary-V syringe: if the entity has no power yet (Power_number 0), is not
 * already playing the inject animation, and holds that syringe in its main hand, the syringe is
 * swapped for a plain glass syringe and InjectionProcedure runs. Two nested queueServerWork delays
 * follow: after 10 ticks BacktodefaultProcedure runs, and 60 ticks later, 70 ticks after use, a
 * random roll picks the new Power_number. The roll then adds the effects and sets can_inject. All
 * state lives in the PLAYER_VARIABLES attachment, and each write is paired with markSyncDirty.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.init.ProjectVModItems;
import net.mcreator.projectv.init.ProjectVModMobEffects;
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

public class GlasssyringetempVRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three guards must hold: no power yet, no inject animation already running (checked
		// only for players), and the main hand holds the temporary-V syringe; non-living entities
		// count as holding an empty stack, so they never pass.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 0
				&& !(entity instanceof Player && entity.getPersistentData().getStringOr("PlayerCurrentAnimation", "").equals("project_v:inject"))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ProjectVModItems.GLASSSYRINGETEMP_V.get()) {
			if (entity instanceof LivingEntity livingEntity) {
				ItemStack _setstack = new ItemStack(ProjectVModItems.GLASSSYRINGE.get()).copy();
				_setstack.setCount(1);
				// The used syringe is replaced in place by a single empty glass syringe rather
				// than being shrunk, so a stack of several temporary syringes in the main hand
				// collapses to one empty syringe.
				livingEntity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (livingEntity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			InjectionProcedure.execute(world, x, y, z, entity);
			// The captured entity is used inside both delayed tasks, so everything below runs
			// later, on the server work queue, against whatever state the entity has by then.
			ProjectVMod.queueServerWork(10, () -> {
				BacktodefaultProcedure.execute(entity);
				ProjectVMod.queueServerWork(60, () -> {
					{
						// Mth.nextInt is inclusive at both ends, so there are 29 equally likely
						// outcomes, 0 to 28; the three if-chains below together map every one of
						// them to exactly one power.
						entity.getData(ProjectVModVariables.PLAYER_VARIABLES).random_V = Mth.nextInt(RandomSource.create(), 0, 28);
						entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
					// Single values map one to one: 21 gives 4, 20 gives 5, 19 gives 6, 18 gives 7
					// and 17 gives 8, each with a 1 in 29 chance; other values leave Power_number
					// for the later chains.
					if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 21) {
						{
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 4;
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 20) {
						{
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 5;
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 19) {
						{
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 6;
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 18) {
						{
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 7;
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 17) {
						{
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 8;
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					}
					// Pairs of values: 15 or 16 gives 9, 13 or 14 gives 10, 11 or 12 gives 11, 9
					// or 10 gives 12, 22 or 23 gives 16 and 24 or 25 gives 18, each with a 2 in 29
					// chance; values owned by the other chains fall through unchanged.
					if (!((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 16 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 15)) {
						if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 14 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 13) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 10;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 12 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 11) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 11;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 10 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 9) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 12;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 22 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 23) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 16;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 24 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 25) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 18;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
					} else {
						{
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 9;
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					}
					// Triples of values: 6, 7 or 8 gives 13, 3, 4 or 5 gives 14, 0, 1 or 2 gives
					// 15 and 26, 27 or 28 gives 19, each with a 3 in 29 chance; for example, a
					// roll of 27 skips the first two chains and ends here with 19.
					if (!((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 8 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 7
							|| (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 6)) {
						if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 5 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 4
								|| (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 3) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 14;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 2 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 1
								|| (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 0) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 15;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 26 || (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 27
								|| (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_V == 28) {
							{
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 19;
								entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
					} else {
						{
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).Power_number = 13;
							entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					}
					// Regeneration lasts 60 ticks with amplifier 25, and ambient and visible are
					// both false; it is added only on the server side.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 25, (false), (false)));
					// The TEMP_VEFFECT lasts 24000 ticks at amplifier 0, with ambient and visible
					// both true.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ProjectVModMobEffects.TEMP_VEFFECT, 24000, 0, (true), (true)));
					{
						// can_inject is set to true only at the very end of the delayed chain,
						// after the power has been chosen.
						entity.getData(ProjectVModVariables.PLAYER_VARIABLES).can_inject = true;
						entity.getData(ProjectVModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				});
			});
		}
	}
}
