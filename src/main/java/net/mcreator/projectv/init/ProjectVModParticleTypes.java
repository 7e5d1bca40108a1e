/*
 * Declares the mod's custom particle types. Each is a SimpleParticleType registered lazily through
 * one DeferredRegister under the mod's namespace. Other code passes these holders when spawning
 * particles, and the client-side provider registration looks them up. A type's string id here is
 * also the id under which its particle definition and textures are found. No holder resolves until
 * REGISTRY has been attached to the mod event bus and the particle-type registry event has run.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.ProjectVMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ProjectVModParticleTypes {
	/**
	 * Binds every entry below to the particle-type registry and the ProjectVMod.MODID namespace;
	 * calling get() on a holder before registration completes throws instead of returning a value.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, ProjectVMod.MODID);
	/**
	 * The supplier runs only during registration, so each type is created once; the false argument
	 * leaves the vanilla particle limiter in force for this type.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LASERPARTICLE = REGISTRY.register("laserparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SONICCLAPPARTICLE = REGISTRY.register("sonicclapparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOODSPLATER = REGISTRY.register("bloodsplater", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTPARTICLE = REGISTRY.register("lightparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTCENTERPARTICLE = REGISTRY.register("lightcenterparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LASERINNER = REGISTRY.register("laserinner", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTNING = REGISTRY.register("lightning", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTNING_2 = REGISTRY.register("lightning_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTNINGCENTER = REGISTRY.register("lightningcenter", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHNINGFIRE = REGISTRY.register("lighningfire", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHTNINGFIRETWO = REGISTRY.register("lightningfiretwo", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LIGHNINGFIRETHREE = REGISTRY.register("lighningfirethree", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LASERORANGE = REGISTRY.register("laserorange", () -> new SimpleParticleType(false));
	/**
	 * This is the only type built with true. That sets the override-limiter flag, so the client
	 * spawns it even where the distance and particle-setting limits would drop the others.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SOLDIERBEAM_1 = REGISTRY.register("soldierbeam_1", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SONICSCREAMPARTICLE = REGISTRY.register("sonicscreamparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SONICPULSE = REGISTRY.register("sonicpulse", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ROCKS = REGISTRY.register("rocks", () -> new SimpleParticleType(false));
}
