/*
 * Checks that with a metadata file declaring explosive_utils visible to the context class loader,
 * the first screen after start is the title screen with its six buttons.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompanionLoadedTest {

    @Test
    void noWarningWhileTheCompanionModIsLoaded(@TempDir Path companion) throws Exception {
        Files.createDirectories(companion.resolve("META-INF"));
        Files.writeString(companion.resolve("META-INF/neoforge.mods.toml"), "[[mods]]\nmodId = \"explosive_utils\"\n");
        Thread thread = Thread.currentThread();
        // Main.start passes this loader to ModList.load, which looks up
        // META-INF/neoforge.mods.toml through it, so it must be set before start is called.
        thread.setContextClassLoader(new URLClassLoader(new URL[]{companion.toUri().toURL()}, thread.getContextClassLoader()));
        Main.start(companion.toFile(), 320, 240);
        assertEquals(TestSupport.TITLE_SCREEN, Main.show());
    }
}
