/*
 * Checks that the first screen after start is the warning about the missing Explosive Utils mod,
 * that Ignore replaces it with the title screen, and that a later title screen is not replaced
 * again.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class WarningIgnoreTest {

    @Test
    void ignoreSetsTheTitleScreenAndTheWarningNeverComesBack() throws Exception {
        Main.start(new File("target"), 320, 240);
        assertEquals("""
                Screen ExplosiveUtilsWarningScreen
                  button "Download" at 55,145 size 100x20 active
                  button "Ignore" at 165,145 size 100x20 active
                  text "Explosive Utils not Installed" centred at 160,85 colour FFFFFFFF
                  text "Would you like to download it?" centred at 160,110 colour FFFFFFFF
                """, Main.show());
        Main.click("Ignore");
        assertEquals(TestSupport.TITLE_SCREEN, Main.show());
        // A new TitleScreen goes through the same init event, yet it shows the buttons instead of
        // the warning.
        Minecraft.getInstance().gui.setScreen(new TitleScreen());
        assertEquals(TestSupport.TITLE_SCREEN, Main.show());
    }
}
