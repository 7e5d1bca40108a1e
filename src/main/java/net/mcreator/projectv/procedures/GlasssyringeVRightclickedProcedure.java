/*
 * Handles a player using the filled glass syringe, branching on the stored Power_number in the
 * PLAYER_VARIABLES attachment. With no power yet, it runs InjectionProcedure, swaps the held
 * syringe for an empty one and, through nested queueServerWork delays, rolls an outcome from 1 to
 * 5 that applies debuffs and then, for outcomes 1 to 4, a new Power_number plus its effects. With
 * a power already set, it instead clears the SUPE_VIRUS effect and marks the player immune. Both
 * branches are skipped while a player's persistent "PlayerCurrentAnimation" key holds the inject
 * animation.
 */
package net.mcreator.projectv.procedures;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.entity.BlooddaggerEntity;
import net.mcreator.projectv.init.ProjectVModEntities;
import net.mcreator.projectv.init.ProjectVModItems;
import net.mcreator.projectv.init.ProjectVModMobEffects;
import net.mcreator.projectv.init.ProjectVModParticleTypes;
import net.mcreator.projectv.network.PlayPlayerAnimationMessage;
import net.mcreator.projectv.network.ProjectVModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class GlasssyringeVRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Power_number 0 selects the first use path; any other value falls to the cure path below.
		if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number == 0) {
			// For a player mid-inject animation nothing happens, so a repeat use during the
			// animation does nothing; a non-player entity always passes this check.
			if (!(entity instanceof Player && entity.getPersistentData().getStringOr("PlayerCurrentAnimation", "").equals("project_v:inject"))) {
				InjectionProcedure.execute(world, x, y, z, entity);
				// The item swap and the whole delayed roll depend on the filled syringe being in
				// the main hand; if it is not, only InjectionProcedure runs.
				if (((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getItem() == ProjectVModItems.GLASSSYRINGE_V_1.get())) {
					if (entity instanceof LivingEntity _entity) {
						// Replaces the entire main-hand stack with a single empty syringe,
						// whatever count the hand held before.
						ItemStack _setstack = new ItemStack(ProjectVModItems.GLASSSYRINGE.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
					// The lambdas capture entity, world and x, y, z from this call, so later
					// explosions, lightning and sounds happen at the original position even if the
					// entity has moved.
					ProjectVMod.queueServerWork(10, () -> {
						{
							ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
							// Mth.nextInt includes both bounds, so random_v1 is 1, 2, 3, 4 or 5
							// with equal chance; the value is stored in the attachment and read
							// back by the branches below.
							_vars.random_v1 = Mth.nextInt(RandomSource.create(), 1, 5);
							_vars.markSyncDirty();
						}
						// Each outcome from 1 to 4 first applies darkness, nausea, poison and
						// slowness for 60 ticks (3 seconds) without particles or icon, then queues
						// its reward after a further delay.
						if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_v1 == 1) {
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 3, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 1, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 5, false, false));
							// Outcome 1 reward: can_inject becomes true, Power_number becomes 1,
							// then a blast, levitation and a queued flight animation follow.
							ProjectVMod.queueServerWork(60, () -> {
								{
									ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
									_vars.can_inject = true;
									_vars.markSyncDirty();
								}
								{
									ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
									_vars.Power_number = 1;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 5, 10, false, false));
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 70, 25, false, false));
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// Power-3 explosion with no source entity;
										// ExplosionInteraction.NONE leaves blocks intact, so only
										// entities are affected.
										_level.explode(null, x, y, z, 3, Level.ExplosionInteraction.NONE);
									}
								}
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 20, 10, false, false));
								// Starts the flight animation after another delay; on the client
								// it writes the animation keys straight into persistent data, on
								// the server it broadcasts a PlayPlayerAnimationMessage to every
								// player in the dimension.
								ProjectVMod.queueServerWork(20, () -> {
									if (entity instanceof Player) {
										if (entity.level().isClientSide()) {
											CompoundTag data = entity.getPersistentData();
											data.putString("PlayerCurrentAnimation", "project_v:flight_storm_new");
											data.putBoolean("OverrideCurrentAnimation", true);
											data.putBoolean("FirstPersonAnimation", false);
										} else {
											PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(),
													new PlayPlayerAnimationMessage(entity.getId(), "project_v:flight_storm_new", true, false));
										}
									}
									{
										ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
										// flight_state_home is set even when the entity is not a
										// Player, unlike the animation above.
										_vars.flight_state_home = true;
										_vars.markSyncDirty();
									}
								});
							});
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_v1 == 2) {
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 3, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 2, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 5, false, false));
							ProjectVMod.queueServerWork(60, () -> {
								{
									ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
									_vars.can_inject = true;
									_vars.markSyncDirty();
								}
								{
									ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
									_vars.Power_number = 2;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 5, 10, false, false));
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 50, 25, false, false));
								// Five lightning bolts all land on the bottom center of the same
								// block, and each pass also sends 40 particles spread 1 block on
								// every axis.
								for (int index0 = 0; index0 < 5; index0++) {
									if (world instanceof ServerLevel _level) {
										LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
										entityToSpawn.snapTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y, z)));
										_level.addFreshEntity(entityToSpawn);
									}
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (ProjectVModParticleTypes.LIGHNINGFIRE.get()), x, y, z, 40, 1, 1, 1, 1);
								}
							});
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_v1 == 3) {
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 3, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 2, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 5, false, false));
							ProjectVMod.queueServerWork(60, () -> {
								{
									ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
									_vars.Power_number = 3;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 5, 10, false, false));
								// As in outcome 1, the explosion runs while the 5-tick resistance
								// applied just above is active; regeneration comes after the blast
								// here.
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.explode(null, x, y, z, 3, Level.ExplosionInteraction.NONE);
									}
								}
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 70, 25, false, false));
							});
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_v1 == 4) {
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 3, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 2, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 5, false, false));
							ProjectVMod.queueServerWork(60, () -> {
								{
									ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
									_vars.Power_number = 17;
									_vars.markSyncDirty();
								}
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
									_livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 70, 25, false, false));
								// Runs a server particle command at permission level 4 with output
								// suppressed; ~ ~1 ~ places the particles one block above the
								// captured position.
								if (world instanceof ServerLevel _level)
									_level.getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
											"particle project_v:bloodsplater ~ ~1 ~ .4 .4 .4 0.3 60");
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// On the server, playSound with a null player sends the
										// sound to nearby clients; on the client, playLocalSound
										// plays it only locally. All three sounds use pitch 2.
										_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.explode")), SoundSource.NEUTRAL, 1, 2);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.explode")), SoundSource.NEUTRAL, 1, 2, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:blood_splatter")), SoundSource.NEUTRAL, 1, 2);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:blood_splatter")), SoundSource.NEUTRAL, 1, 2, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:dagger")), SoundSource.NEUTRAL, 1, 2);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("project_v:dagger")), SoundSource.NEUTRAL, 1, 2, false);
									}
								}
								// Fires 20 blood daggers from just below the shooter's eyes; each
								// spawn happens only on the server.
								for (int index1 = 0; index1 < 20; index1++) {
									{
										Entity _shootFrom = entity;
										Level projectileLevel = _shootFrom.level();
										if (!projectileLevel.isClientSide()) {
											// Each dagger has base damage 5, is silent, not on
											// fire, without crit particles and cannot be picked
											// up; its weapon stack carries Knockback I.
											Projectile _entityToSpawn = initArrowProjectile(new BlooddaggerEntity(ProjectVModEntities.BLOODDAGGER.get(), 0, 0, 0, projectileLevel,
													createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), _shootFrom, 5,
													true, false, false, AbstractArrow.Pickup.DISALLOWED);
											_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
											// Velocity 2 with inaccuracy 100 spreads the 20
											// daggers widely around the look direction instead of
											// a tight volley.
											_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 2, 100);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
									}
								}
							});
						} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).random_v1 == 5) {
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(ProjectVModMobEffects.BLEED, 500, 2, false, false));
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 500, 1, false, false));
						}
					});
				}
			}
		} else if ((entity.getData(ProjectVModVariables.PLAYER_VARIABLES)).Power_number != 0 && !(entity instanceof Player && entity.getPersistentData().getStringOr("PlayerCurrentAnimation", "").equals("project_v:inject"))) {
			InjectionProcedure.execute(world, x, y, z, entity);
			// As above, the cure only applies when the filled syringe is in the main hand, which
			// is also replaced by a single empty syringe.
			if (((entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMainHandItem() : ItemStack.EMPTY).getItem() == ProjectVModItems.GLASSSYRINGE_V_1.get())) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(ProjectVModItems.GLASSSYRINGE.get()).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				// Curing removes the SUPE_VIRUS effect, clears infected and sets immune; each
				// change calls markSyncDirty so the attachment is marked for syncing.
				if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.removeEffect(ProjectVModMobEffects.SUPE_VIRUS);
				{
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.infected = false;
					_vars.markSyncDirty();
				}
				{
					ProjectVModVariables.PlayerVariables _vars = entity.getData(ProjectVModVariables.PLAYER_VARIABLES);
					_vars.immune = true;
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Beacon activation sound at pitch 1.5, sent from the server or played
						// locally on the client, as with the other sounds.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1.5f);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1.5f, false);
					}
				}
			}
		}
	}

	/**
	 * Configures the given arrow and returns the same instance so it can be used inline; here it
	 * receives damage 5, silent true, fire and crit off, pickup DISALLOWED.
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
		// The pickup rule decides whether a player can collect the projectile after it lands.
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
