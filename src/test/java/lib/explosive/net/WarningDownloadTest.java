/*
 * Checks that Download on the warning screen disables both buttons and counts down from 3, one
 * step per 20 ticks, then opens the alpha-files download page and stops the client.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class WarningDownloadTest {

    /**
     * Printout during the countdown, with both buttons inactive; %d takes the seconds left.
     */
    private static final String COUNTING = """
            Screen ExplosiveUtilsWarningScreen
              button "Download" at 55,145 size 100x20 inactive
              button "Ignore" at 165,145 size 100x20 inactive
              text "Game will be restarted..." centred at 160,105 colour FFFFFFFF
              text "Opening download page in %d" centred at 160,125 colour FFFFFFFF
            """;

    @Test
    void downloadCountsThreeSecondsThenOpensThePageAndStops() throws Exception {
        TestSupport.clearLog();
        Main.start(new File("target"), 320, 240);
        Main.click("Download");
        assertEquals(COUNTING.formatted(3), Main.show());
        // Each 20 ticks take one off the count.
        Main.tick(20);
        // Download is inactive now, so this press is ignored: the count stays at 2 instead of
        // restarting at 3.
        Main.click("Download");
        assertEquals(COUNTING.formatted(2), Main.show());
        Main.tick(20);
        assertEquals(COUNTING.formatted(1), Main.show());
        Main.tick(20);
        assertEquals(List.of("https://www.curseforge.com/minecraft/mc-mods/explolib/files/all"
                + "?page=1&pageSize=20&showAlphaFiles=show"), TestSupport.awaitLog(1));
        assertFalse(Minecraft.getInstance().isRunning());
    }
}
