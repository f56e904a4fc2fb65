/*
 * Checks that each newly set TitleScreen, not just the first, is printed with the six buttons,
 * while a screen of another type gets none.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;

class TitleScreenButtonsTest {

    @Test
    void everyTitleScreenGetsTheSixButtonsAndNoOtherScreen() throws Exception {
        Main.start(new File("target"), 320, 240);
        Gui gui = Minecraft.getInstance().gui;
        // The session's first title screen gives way to the companion-mod warning: set another.
        gui.setScreen(new TitleScreen());
        assertEquals(TestSupport.TITLE_SCREEN, Main.show());
        gui.setScreen(new TitleScreen());
        assertEquals(TestSupport.TITLE_SCREEN, Main.show());
        gui.setScreen(new Screen(Component.literal("Other")) {});
        // Screen.init empties the widgets and this screen adds none, so an empty list shows that
        // the init event added no buttons to it.
        assertEquals(List.of(), gui.screen.widgets);
    }
}
