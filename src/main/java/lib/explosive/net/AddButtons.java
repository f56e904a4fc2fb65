/*
 * Adds six buttons to the title screen each time it is initialised: a left column that opens the
 * mod's homepage, the game's mods folder and an owner page, and a right column that opens two
 * community pages and an authors screen. Links and the folder are handed to the operating system
 * through Runtime.exec, with the command chosen by os.name checks made once when the class loads.
 * urlCommand is also used by MenuChanger. The authors screen's Back button builds a fresh
 * TitleScreen, which fires this handler again and so brings the buttons back.
 */
package lib.explosive.net;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Subscribed only on the physical client, where the title screen and these GUI classes exist.
 */
@EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class AddButtons {

    /**
     * Link targets for the buttons, each passed unchanged as a single argument to the opener
     * command.
     */
    private static final String HOMEPAGE =
            "https://www.curseforge.com/minecraft/mc-mods/explolib";
    private static final String OWNER_PAGE =
            "https://members.example/demo_owner/projects";
    private static final String REDDIT =
            "https://community.example/r/DemoCommunity/";
    private static final String YOUTUBE =
            "https://videos.example/@DemoChannel";
    /** Opens a page or a folder outside Windows: "open" on macOS, xdg-open elsewhere. */
    private static final String OPENER = System.getProperty("os.name").startsWith("Mac") ? "open" : "xdg-open";
    /**
     * Read once at class load; when true, urlCommand and openModsFolder use Windows commands and
     * OPENER is not consulted.
     */
    private static final boolean WINDOWS = System.getProperty("os.name").startsWith("Windows");

    @SubscribeEvent
    public static void init(ScreenEvent.Init.Post event) {

        // Init.Post fires for every screen, so every screen other than the title screen is left
        // untouched.
        if (!(event.getScreen() instanceof TitleScreen)) return;

        Screen screen = event.getScreen();
        // The right column's x of width - 105 keeps a 5-pixel margin to match the left column's x
        // of 5; with a width of 427 the right buttons span 322 to 422.
        int width = screen.width;
        // Both columns start 20 pixels above the vertical centre and step down 25 pixels per row,
        // leaving 5 pixels between the 20-pixel buttons; with a height of 240, baseY is 100 and
        // the rows sit at 100, 125 and 150.
        int baseY = screen.height / 2 - 20;

        // -------- HOMEPAGE (links) --------
        event.addListener(
                Button.builder(
                        Component.literal("Homepage"),
                        button -> openURL(HOMEPAGE)
                ).bounds(5, baseY, 100, 20).build()
        );

        event.addListener(
                Button.builder(
                        Component.literal("Mods Folder"),
                        button -> openModsFolder()
                ).bounds(5, baseY + 25, 100, 20).build()
        );

        event.addListener(
                Button.builder(
                        Component.literal("demo_owner"),
                        button -> openURL(OWNER_PAGE)
                ).bounds(5, baseY + 50, 100, 20).build()
        );

        // -------- REDDIT (rechts) --------
        event.addListener(
                Button.builder(
                        Component.literal("Reddit"),
                        button -> openURL(REDDIT)
                ).bounds(width - 105, baseY, 100, 20).build()
        );

        // -------- YOUTUBE (rechts) --------
        event.addListener(
                Button.builder(
                        Component.literal("Youtube"),
                        button -> openURL(YOUTUBE)
                ).bounds(width - 105, baseY + 25, 100, 20).build()
        );

        // -------- AUTHORS (rechts) --------
        event.addListener(
                Button.builder(
                        Component.literal("Authors"),
                        button -> Minecraft.getInstance().gui.setScreen(new AuthorsScreen())
                ).bounds(width - 105, baseY + 50, 100, 20).build()
        );
    }

    /**
     * On Windows goes through the shell "start" command; the empty argument fills the window-title
     * slot so the URL is not taken as the title. Elsewhere OPENER opens it.
     */
    static String[] urlCommand(String url) {
        // The array form hands each element to the new process as a separate argument rather than
        // splitting one command string on spaces.
        return WINDOWS ? new String[]{"cmd", "/c", "start", "", url} : new String[]{OPENER, url};
    }

    /** Runs urlCommand; failures are only logged. */
    private static void openURL(String url) {
        try {
            // The returned process is neither waited on nor checked, so the click returns at once
            // whatever the command's exit status.
            Runtime.getRuntime().exec(urlCommand(url));
        } catch (Exception e) {
            System.err.println("[ExploLib] Could not open URL: " + url);
            e.printStackTrace();
        }
    }

    /**
     * Creates the mods folder first if absent, then hands its absolute path to Windows Explorer,
     * or to OPENER elsewhere; any failure is only logged.
     */
    private static void openModsFolder() {
        try {
            // Resolved against the game's own directory rather than the process working directory.
            File mods = new File(Minecraft.getInstance().gameDirectory, "mods");
            // Creating the folder first gives the file manager an existing path to open on a fresh
            // install.
            if (!mods.exists()) {
                mods.mkdirs();
            }
            Runtime.getRuntime().exec(new String[]{WINDOWS ? "explorer.exe" : OPENER, mods.getAbsolutePath()});
        } catch (Exception e) {
            System.err.println("[ExploLib] Could not open mods folder.");
            e.printStackTrace();
        }
    }

    // =========================
    // AUTHORS SCREEN
    // =========================
    private static class AuthorsScreen extends Screen {

        /**
         * The component becomes the screen's title; the visible credit line is drawn separately in
         * extractRenderState.
         */
        protected AuthorsScreen() {
            super(Component.literal("Authors"));
        }

        @Override
        protected void init() {
            // Added in init, so the button is placed from the current width and height whenever
            // the screen is initialised; its top at height/2 + 30 keeps it below the credit line
            // at height/2 - 10.
            addRenderableWidget(
                    Button.builder(
                            Component.literal("Back"),
                            button -> Minecraft.getInstance().gui.setScreen(new TitleScreen())
                    ).bounds(this.width / 2 - 50, this.height / 2 + 30, 100, 20).build()
            );
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
            // The base state is added first so the credit line lands over it; the colour -1 has
            // all bits set, which reads as opaque white in ARGB.
            super.extractRenderState(graphics, mouseX, mouseY, partialTick);
            graphics.centeredText(
                    this.font,
                    Component.literal("Owner: demo_owner - Authors: DemoAuthorA, DemoAuthorB"),
                    this.width / 2,
                    this.height / 2 - 10,
                    -1
            );
        }
    }
}
