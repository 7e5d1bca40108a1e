/*
 * Checks the creative tab's identity, name, icon and item order, the fixed powers that each test
 * item sets on use and swing, and the power trigger that steps the power number within 0 to 19.
 */
package net.mcreator.projectv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mcreator.projectv.init.ProjectVModItems;
import net.mcreator.projectv.init.ProjectVModTabs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ItemsTest {
	@Test
	void creativeTabListsTheNineItemsUnderCompoundV() {
		// A Game is created only so the mod is loaded and its registries are filled before the tab
		// is looked up.
		new Game();
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.parse("project_v:project_v"));
		assertEquals(ProjectVModTabs.PROJECT_V.get(), tab);
		assertEquals("Project V", tab.getDisplayName().getString());
		assertEquals(ProjectVModItems.COMPOUND_V.get(), tab.getIconItem().getItem());
		// The list is compared in order, so this also fixes the tab's display order; the power
		// trigger used below is not among the nine.
		assertEquals(List.of(ProjectVModItems.COMPOUND_V.get(), ProjectVModItems.TEMP_V.get(), ProjectVModItems.V_1.get(), ProjectVModItems.GLASSSYRINGE.get(),
				ProjectVModItems.GLASSSYRINGE_V.get(), ProjectVModItems.GLASSSYRINGE_V_1.get(), ProjectVModItems.VKILLINJECTION.get(),
				ProjectVModItems.GLASSSYRINGETEMP_V.get(), ProjectVModItems.SUPEVIRUSVILE.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void testItemsSetThePowerOnUseAndSwing() {
		Game game = new Game();
		// Each use or swing sets a fixed power directly, with no tick in between.
		game.give(ProjectVModItems.TEMP_V.get());
		game.use();
		assertEquals("speedster", game.vars().Power);
		game.swing();
		assertEquals("starlight", game.vars().Power);
		game.give(ProjectVModItems.V_1.get());
		game.use();
		assertEquals("deep", game.vars().Power);
		game.swing();
		assertEquals("warrior", game.vars().Power);
		game.give(ProjectVModItems.GLASSSYRINGE.get());
		game.swing();
		assertEquals("kimiko", game.vars().Power);
	}

	@Test
	void powerTriggerStepsThePowerNumberWithinZeroToNineteen() {
		Game game = new Game();
		game.give(ProjectVModItems.POWERTRIGGER.get());
		game.swing();
		assertEquals(0, game.vars().Power_number);
		game.use();
		game.tick(1);
		assertEquals("homelander", game.clientVars().Power);
		game.swing();
		assertEquals(0, game.vars().Power_number);
		game.vars(v -> v.Power_number = 19);
		game.use();
		assertEquals(19, game.vars().Power_number);
		game.swing();
		game.tick(1);
		assertEquals("flame", game.clientVars().Power);
	}
}
