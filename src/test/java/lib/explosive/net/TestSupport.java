/*
 * Holds what the tests share: the title screen's expected printout at 320×240, and helpers that
 * delete and then poll the log file named by OPEN_LOG, where opened pages and folders are expected
 * to appear.
 */
package lib.explosive.net;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

final class TestSupport {

    /** At 320×240. */
    static final String TITLE_SCREEN = """
            Screen TitleScreen
              button "Homepage" at 5,100 size 100x20 active
              button "Mods Folder" at 5,125 size 100x20 active
              button "demo_owner" at 5,150 size 100x20 active
              button "Reddit" at 215,100 size 100x20 active
              button "Youtube" at 215,125 size 100x20 active
              button "Authors" at 215,150 size 100x20 active
            """;

    private static final Path LOG = Path.of(System.getenv("OPEN_LOG"));

    static void clearLog() throws Exception {
        Files.deleteIfExists(LOG);
    }

    /** Runtime.exec does not wait for the opener: wait up to five seconds. */
    static List<String> awaitLog(int lines) throws Exception {
        // Polls up to 50 times at 100 ms, returning early once the file exists and has at least
        // the wanted number of lines.
        for (int i = 0; i < 50 && (!Files.exists(LOG) || Files.readAllLines(LOG).size() < lines); i++) {
            Thread.sleep(100);
        }
        return Files.readAllLines(LOG);
    }
}
