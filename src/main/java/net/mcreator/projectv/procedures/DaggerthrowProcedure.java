/*
 * Throws one blood dagger straight along the look direction while the player has dagger ammo and
 * no punch cooldown, spending one round each time. Each throw sets cooldown_punch to 10 and queues
 * a reset to 0 after a delay of 10. When ammo hits zero, it marks the player as reloading and sets
 * punch_icon to 1, and after a delay of 60 it restores 3 rounds and clears both. punch_icon is
 * also the gate the flashbang procedure checks, so a reload blocks that ability too.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.entity.BlooddaggerEntity;
import net.mcreator.projectv.init.ProjectVModEntities;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DaggerthrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold: ammo of 0 or a non-zero cooldown means nothing happens, not
		// even the sound.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).dagger_ammo >= 1 && (entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).cooldown_punch == 0) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.level();
				if (!projectileLevel.isClientSide()) {
					// Owner is the calling entity, damage 5, silent, no fire, no crit, and the
					// dagger cannot be picked up.
					Projectile _entityToSpawn = initArrowProjectile(new BlooddaggerEntity(ProjectVModEntities.BLOODDAGGER.get(), 0, 0, 0, projectileLevel,
							createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), entity, 5,
							true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
					// Inaccuracy 0 keeps the shot on the look vector, unlike the five-dagger
					// volley.
					_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:dagger")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:dagger")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.dagger_ammo = _vars.dagger_ammo - 1;
				_vars.cooldown_punch = 10;
				_vars.markSyncDirty();
			}
			ProjectVMod.queueServerWork(10, () -> {
				ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
				_vars.cooldown_punch = 0;
				_vars.markSyncDirty();
			});
			// Checked after the decrement, so the throw that spends the last round also starts the
			// reload; example: ammo 3 gives throws leaving 2, 1, 0, and the third queues the
			// refill.
			if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).dagger_ammo == 0) {
				{
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.reloading = true;
					_vars.punch_icon = 1;
					_vars.markSyncDirty();
				}
				ProjectVMod.queueServerWork(60, () -> {
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					// The refill sets ammo to 3 outright rather than adding to it.
					_vars.dagger_ammo = 3;
					_vars.reloading = false;
					_vars.punch_icon = 0;
					_vars.markSyncDirty();
				});
			}
		}
	}

	/**
	 * Sets owner, damage and pickup on the given arrow and returns it; silent, 100-second fire and
	 * crit are applied only when their flags are true.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100f);
		if (particles)
			entityToSpawn.setCritArrow(true);
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weaponItemStack = new ItemStack(Items.ARROW);
		if (knockback > 0)
			weaponItemStack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		if (piercing > 0)
			weaponItemStack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		return weaponItemStack;
	}
}
