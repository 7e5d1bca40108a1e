/*
 * Registers the mod's single creative inventory tab, titled from a translation key, using the
 * compound V item as its icon and listing nine mod items.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.ProjectVMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ProjectVModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ProjectVMod.MODID);
	/**
	 * The icon and contents are lambdas, so the items are looked up only when the game builds the
	 * tab after item registration; reading them eagerly would call get() too early.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PROJECT_V = REGISTRY.register("project_v",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.project_v.project_v")).icon(() -> new ItemStack(ProjectVModItems.COMPOUND_V.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in the order they are accepted here.
				tabData.accept(ProjectVModItems.COMPOUND_V.get());
				tabData.accept(ProjectVModItems.TEMP_V.get());
				tabData.accept(ProjectVModItems.V_1.get());
				tabData.accept(ProjectVModItems.GLASSSYRINGE.get());
				tabData.accept(ProjectVModItems.GLASSSYRINGE_V.get());
				tabData.accept(ProjectVModItems.GLASSSYRINGE_V_1.get());
				tabData.accept(ProjectVModItems.VKILLINJECTION.get());
				tabData.accept(ProjectVModItems.GLASSSYRINGETEMP_V.get());
				tabData.accept(ProjectVModItems.SUPEVIRUSVILE.get());
			}).build());
}
