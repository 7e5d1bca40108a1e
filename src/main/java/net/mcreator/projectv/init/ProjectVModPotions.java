/*
 * Registers one brewable potion whose only effect is the mod's supe virus effect.
 */
package net.mcreator.projectv.init;

import net.mcreator.projectv.ProjectVMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ProjectVModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, ProjectVMod.MODID);
	/**
	 * Duration -1 means infinite and amplifier 0 is level I; false then true give a non-ambient
	 * effect with visible particles.
	 */
	public static final DeferredHolder<Potion, Potion> VIRUSINABOTTLE = REGISTRY.register("virusinabottle",
			() -> new Potion("virusinabottle", new MobEffectInstance(ProjectVModMobEffects.SUPE_VIRUS, -1, 0, false, true))

	);
}
