/*
 * Registers the mod's sound events, each under a string id that also names the sound's entry in
 * the resource pack's sounds.json. Every event is variable-range, so the distance at which it can
 * be heard grows with the volume it is played at. Holders resolve only after REGISTRY is attached
 * to the mod event bus and sound registration has run. Code that plays these sounds then calls
 * get() on the holder.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.ProjectVMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ProjectVModSounds {
	/**
	 * Entries take their registry id from ProjectVMod.MODID, while each SoundEvent below builds
	 * its own location from the literal namespace project_v. The two must keep naming the same
	 * namespace and path, or the holder id and the sound's location part ways.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, ProjectVMod.MODID);
	/**
	 * createVariableRangeEvent gives a hearing range of 16 blocks at volume 1 or less and 16 times
	 * the volume above that. So laser_mid played at volume 2 reaches 32 blocks, and at volume 0.5
	 * it still reaches 16. The path string must appear as a key in sounds.json, or the client has
	 * nothing to play for it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LASER_MID = REGISTRY.register("laser_mid", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "laser_mid")));
	/**
	 * A separate id from laser_mid with its own sounds.json entry; the two are independent events,
	 * not variants of one.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LASER_MID_NEW = REGISTRY.register("laser_mid_new", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "laser_mid_new")));
	/**
	 * Whether a sound such as laser_loop repeats is decided by the caller and the sound
	 * definition, not by this registration, which is identical for every entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LASER_LOOP = REGISTRY.register("laser_loop", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "laser_loop")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LASER_START = REGISTRY.register("laser_start", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "laser_start")));
	/**
	 * The id laser_stopp must be kept as it stands. Changing the string here changes the sound's
	 * id and breaks any sounds.json key or command that uses the old one.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LASER_STOPP = REGISTRY.register("laser_stopp", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "laser_stopp")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOOD_SPLATTER = REGISTRY.register("blood_splatter", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "blood_splatter")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPEEDSTER_SPRINT = REGISTRY.register("speedster_sprint", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "speedster_sprint")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPEED_BAR_UP = REGISTRY.register("speed_bar_up", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "speed_bar_up")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DEFLECT_NEW = REGISTRY.register("deflect_new", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "deflect_new")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLIGHT_LIGHT_BOOST = REGISTRY.register("flight_light_boost", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "flight_light_boost")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHT_CHARGE = REGISTRY.register("light_charge", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "light_charge")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DAGGER = REGISTRY.register("dagger", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "dagger")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SMOKEBOMB = REGISTRY.register("smokebomb", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "smokebomb")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MIND_PUSH = REGISTRY.register("mind_push", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "mind_push")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ELECTRO = REGISTRY.register("electro", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "electro")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LIGHTNING_SHOT = REGISTRY.register("lightning_shot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "lightning_shot")));
	/**
	 * beam_loop and beam_sound_new are registered exactly like the laser sounds, and the two
	 * strings within each line have to stay identical.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BEAM_LOOP = REGISTRY.register("beam_loop", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "beam_loop")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BEAM_SOUND_NEW = REGISTRY.register("beam_sound_new", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "beam_sound_new")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TELEPORT = REGISTRY.register("teleport", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "teleport")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INJECT = REGISTRY.register("inject", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "inject")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PUNCH_SWOOSH = REGISTRY.register("punch_swoosh", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "punch_swoosh")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEART_BEAT = REGISTRY.register("heart_beat", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "heart_beat")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DEFLECT_PROJECTILE = REGISTRY.register("deflect_projectile", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "deflect_projectile")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLAMETHROWER_ACTIVE = REGISTRY.register("flamethrower_active", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "flamethrower_active")));
	/**
	 * Adding a sound takes a new line in this same pattern plus a matching sounds.json entry and
	 * audio file. Ids must be lowercase and unique within the register.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ROCK = REGISTRY.register("rock", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("project_v", "rock")));
}
