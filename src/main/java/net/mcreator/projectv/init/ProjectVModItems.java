/*
 * Declares the mod's items on a deferred register under the project_v namespace. Each field is a
 * handle that resolves once the register, attached in the mod constructor, has run. Items with no
 * special behaviour use the plain Item constructor, and the rest use their own classes.
 */
package net.mcreator.projectv.init;

import java.util.function.Function;

import net.mcreator.projectv.ProjectVMod;
import net.mcreator.projectv.item.GlasssyringeItem;
import net.mcreator.projectv.item.GlasssyringeV1Item;
import net.mcreator.projectv.item.GlasssyringeVItem;
import net.mcreator.projectv.item.GlasssyringetempVItem;
import net.mcreator.projectv.item.PowertriggerItem;
import net.mcreator.projectv.item.TempVItem;
import net.mcreator.projectv.item.V1Item;
import net.mcreator.projectv.item.VkillinjectionItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ProjectVModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(ProjectVMod.MODID);
	/**
	 * Plain Item with default properties and no use or swing behaviour.
	 */
	public static final DeferredItem<Item> COMPOUND_V = register("compound_v", Item::new);
	public static final DeferredItem<Item> TEMP_V = register("temp_v", TempVItem::new);
	public static final DeferredItem<Item> V_1 = register("v_1", V1Item::new);
	public static final DeferredItem<Item> GLASSSYRINGE = register("glasssyringe", GlasssyringeItem::new);
	public static final DeferredItem<Item> GLASSSYRINGE_V = register("glasssyringe_v", GlasssyringeVItem::new);
	public static final DeferredItem<Item> GLASSSYRINGE_V_1 = register("glasssyringe_v_1", GlasssyringeV1Item::new);
	public static final DeferredItem<Item> VKILLINJECTION = register("vkillinjection", VkillinjectionItem::new);
	public static final DeferredItem<Item> GLASSSYRINGETEMP_V = register("glasssyringetemp_v", GlasssyringetempVItem::new);
	public static final DeferredItem<Item> SUPEVIRUSVILE = register("supevirusvile", Item::new);
	public static final DeferredItem<Item> POWERTRIGGER = register("powertrigger", PowertriggerItem::new);

	/**
	 * Each call creates its own Item.Properties, which the item's constructor may adjust (the
	 * syringe classes cap stacks at 1). The name becomes the registry path, so renaming it changes
	 * the item's ID.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}
}
