/*
 * Drives the title screen's buttons on one client shared by every test in the class, checking
 * through the OPEN_LOG log which page or folder each opens, and that Authors and Back switch
 * screens.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TitleButtonActionsTest {

    @TempDir
    static File gameDir;

    @BeforeAll
    static void start() throws Exception {
        Main.start(gameDir, 320, 240);
        // Dismisses the warning screen that a fresh session shows first, so the title screen's
        // buttons can be clicked.
        Main.click("Ignore");
    }

    @BeforeEach
    void clearLog() throws Exception {
        TestSupport.clearLog();
    }

    @Test
    void linkButtonsOpenTheirPages() throws Exception {
        List<String> labels = List.of("Homepage", "demo_owner", "Reddit", "Youtube");
        List<String> pages = List.of(
                "https://www.curseforge.com/minecraft/mc-mods/explolib",
                "https://members.example/demo_owner/projects",
                "https://community.example/r/DemoCommunity/",
                "https://videos.example/@DemoChannel");
        // The log is not cleared between clicks, so after the i-th click it must hold the first
        // i+1 pages in order; e.g. after Reddit it holds three lines.
        for (int i = 0; i < labels.size(); i++) {
            Main.click(labels.get(i));
            assertEquals(pages.subList(0, i + 1), TestSupport.awaitLog(i + 1));
        }
    }

    @Test
    void modsFolderIsCreatedThenOpened() throws Exception {
        File mods = new File(gameDir, "mods");
        // No other test in the class clicks Mods Folder, so the folder cannot exist yet, and the
        // click must both create it and open it.
        assertFalse(mods.exists());
        Main.click("Mods Folder");
        assertEquals(List.of(mods.getAbsolutePath()), TestSupport.awaitLog(1));
        assertTrue(mods.isDirectory());
    }

    @Test
    void authorsScreenShowsItsLineAndBackGivesTheButtonsAgain() {
        Main.click("Authors");
        assertEquals("""
                Screen AuthorsScreen
                  button "Back" at 110,150 size 100x20 active
                  text "Owner: demo_owner - Authors: DemoAuthorA, DemoAuthorB" centred at 160,110 colour FFFFFFFF
                """, Main.show());
        // Back must restore the title screen, because all tests here share the client and the
        // others click title-screen buttons in whatever order JUnit runs them.
        Main.click("Back");
        assertEquals(TestSupport.TITLE_SCREEN, Main.show());
    }
}
