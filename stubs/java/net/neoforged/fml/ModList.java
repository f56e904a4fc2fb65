// Stand-in for the loader's mod list, and for its loading: mods are found from their metadata files,
// and their @EventBusSubscriber classes are registered on the game's bus.
package net.neoforged.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;

public class ModList {

    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final ModList INSTANCE = new ModList();

    private final Set<String> ids = new HashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return ids.contains(modId);
    }

    /**
     * Reads each metadata file that the class loader sees, then registers on the bus every class
     * beside it whose @EventBusSubscriber names a loaded mod.
     */
    public static void load(ClassLoader loader, IEventBus bus) throws Exception {
        Set<Path> roots = new HashSet<>();
        for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path metadata = Path.of(url.toURI());
            Matcher matcher = MOD_ID.matcher(Files.readString(metadata));
            while (matcher.find()) INSTANCE.ids.add(matcher.group(1));
            roots.add(metadata.getParent().getParent());
        }
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && INSTANCE.isLoaded(subscriber.modid())) bus.register(type);
                }
            }
        }
    }
}
