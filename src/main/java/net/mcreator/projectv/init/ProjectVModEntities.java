/*
 * Declares the mod's entity types in a deferred register and supplies attribute sets for the
 * living ones. Each constant is a holder whose entity type is built lazily from its builder when
 * the registry fills. The attribute event handler then reads two of those holders, so it relies on
 * registration having already happened.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.entity.BlooddaggerEntity;
import net.mcreator.projectv.entity.FirebeamEntity;
import net.mcreator.projectv.entity.FirestreamEntity;
import net.mcreator.projectv.entity.PowerremoveEntity;
import net.mcreator.projectv.entity.SmokebomnEntity;
import net.mcreator.projectv.entity.TamedsalmonEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ProjectVModEntities {
	/**
	 * Entries are only created once this register is attached to an event bus; until then the
	 * holders below cannot be resolved.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, ProjectVMod.MODID);
	/**
	 * Each builder sets the hitbox width and height in blocks, here 0.5 by 0.5.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlooddaggerEntity>> BLOODDAGGER = register("blooddagger", EntityType.Builder.<BlooddaggerEntity>of(BlooddaggerEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * Marked as water ambient, with a 0.7-wide by 0.4-tall hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TamedsalmonEntity>> TAMEDSALMON = register("tamedsalmon", EntityType.Builder.<TamedsalmonEntity>of(TamedsalmonEntity::new, MobCategory.WATER_AMBIENT).sized(0.7f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<SmokebomnEntity>> SMOKEBOMN = register("smokebomn", EntityType.Builder.<SmokebomnEntity>of(SmokebomnEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FirebeamEntity>> FIREBEAM = register("firebeam", EntityType.Builder.<FirebeamEntity>of(FirebeamEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FirestreamEntity>> FIRESTREAM = register("firestream", EntityType.Builder.<FirestreamEntity>of(FirestreamEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<PowerremoveEntity>> POWERREMOVE = register("powerremove", EntityType.Builder.<PowerremoveEntity>of(PowerremoveEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda delays build until registration. It keys the type with the mod id and the
		// same name it is registered under, so "firestream" becomes modid:firestream in both
		// places.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(ProjectVMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Only the two mob types get attribute sets here; the projectile types are left out. get()
		// works because this event fires after entity types are registered.
		event.put(TAMEDSALMON.get(), TamedsalmonEntity.createAttributes().build());
		event.put(SMOKEBOMN.get(), SmokebomnEntity.createAttributes().build());
	}
}
