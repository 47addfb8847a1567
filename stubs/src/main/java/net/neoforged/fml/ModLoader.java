// Stand-in for FML's mod loader: finds the mod by its META-INF/neoforge.mods.toml, constructs it with its mod bus, registers its subscribers and fires registration.
package net.neoforged.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.server.Bootstrap;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	/**
	 * Loads every mod on the classpath once; later calls do nothing.
	 */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.bootStrap();
		// All mods share this bus; FML gives each its own.
		IEventBus modBus = BusBuilder.builder().build();
		try {
			List<Class<?>> classes = modClasses();
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class).newInstance(modBus);
			for (Class<?> type : classes) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Failed to load mods", e);
		}
		// One RegisterEvent here; NeoForge posts one per registry.
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeModificationEvent());
		RegistryDataLoader.load();
	}

	private static List<Class<?>> modClasses() throws IOException, ClassNotFoundException, URISyntaxException {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = ModLoader.class.getClassLoader();
		Enumeration<URL> modFiles = loader.getResources("META-INF/neoforge.mods.toml");
		while (modFiles.hasMoreElements()) {
			Path root = Path.of(modFiles.nextElement().toURI()).getParent().getParent();
			List<String> names;
			try (Stream<Path> walk = Files.walk(root)) {
				names = walk.map(file -> root.relativize(file).toString().replace('\\', '/')).filter(name -> name.endsWith(".class")).toList();
			}
			for (String name : names)
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
		}
		return classes;
	}
}
