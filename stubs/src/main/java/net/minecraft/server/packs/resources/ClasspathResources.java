// Stand-in for the host's resource manager: finds data and asset files in the classpath folders.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ClasspathResources {
	/**
	 * Every file below the classpath folders named root, by its path relative to that folder.
	 */
	public static Map<String, Path> list(String root) {
		Map<String, Path> files = new TreeMap<>();
		try {
			Enumeration<URL> roots = ClasspathResources.class.getClassLoader().getResources(root);
			while (roots.hasMoreElements()) {
				Path dir = Path.of(roots.nextElement().toURI());
				try (Stream<Path> walk = Files.walk(dir)) {
					walk.filter(Files::isRegularFile).forEach(file -> files.putIfAbsent(dir.relativize(file).toString().replace('\\', '/'), file));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return files;
	}

	public static JsonObject readJson(Path file) {
		try (Reader reader = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
