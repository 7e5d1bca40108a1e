// Stand-in for FML's mod loading: builds the mod bus, constructs the @Mod class, registers its @EventBusSubscriber classes and posts the loading events.
package net.neoforged.fml.loading;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class StandInLoader {
	private static final List<Registry<?>> REGISTRY_ORDER = List.of(NeoForgeRegistries.ATTACHMENT_TYPES, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MOB_EFFECT,
			BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.POTION, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB);
	private static final Map<Class<?>, IEventBus> LOADED = new HashMap<>();

	private StandInLoader() {
	}

	// Loads the mod once per process (its registries and the game bus are process-wide) and hands back its mod bus.
	public static synchronized IEventBus load(Class<?> modClass) {
		IEventBus loaded = LOADED.get(modClass);
		if (loaded != null)
			return loaded;
		IEventBus modBus = BusBuilder.builder().build();
		try {
			// Only a constructor taking the mod bus alone is tried; FML also accepts constructors
			// with the mod container and the dist, in any mix.
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("The mod failed to construct", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Subscribers are picked by package prefix and registered whatever their dist or modid;
		// FML picks them by the annotation's modid and skips those meant for the other side.
		for (Class<?> subscriber : findSubscribers(modClass))
			registerSubscriber(subscriber, modBus);
		// RegisterEvent is posted for these eight registries only, in this order; FML posts one
		// for every registry.
		for (Registry<?> registry : REGISTRY_ORDER)
			modBus.post(new RegisterEvent(registry.key(), registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		Minecraft.getInstance().registerClient(modBus);
		LOADED.put(modClass, modBus);
		return modBus;
	}

	private static List<Class<?>> findSubscribers(Class<?> modClass) {
		List<Class<?>> found = new ArrayList<>();
		try {
			Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			String prefix = modClass.getPackageName();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
					if (!name.startsWith(prefix))
						continue;
					Class<?> type = Class.forName(name, false, modClass.getClassLoader());
					if (type.isAnnotationPresent(EventBusSubscriber.class))
						found.add(type);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	@SuppressWarnings("unchecked")
	private static void registerSubscriber(Class<?> subscriber, IEventBus modBus) {
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null)
				continue;
			if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalStateException(subscriber.getName() + "." + method.getName() + " is not a static method taking one event");
			Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}
}
