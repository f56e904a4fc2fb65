/*
 * Checks, on the first title screen of a run, whether the explosive_utils mod is loaded, and if it
 * is not, replaces the title screen with a warning screen. The warning offers Download, which
 * disables both buttons and starts a three-second tick countdown that ends in openDownloadPage and
 * then Minecraft.stop, or Ignore, which returns to a new title screen. The static checked flag is
 * set before the lookup, so neither that return nor any later title screen repeats the check.
 */
package lib.explosive.net;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Subscribed only on the physical client, where screens exist.
 */
@EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class MenuChanger {

    /**
     * Mod id looked up in ModList; only its absence triggers the warning.
     */
    private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";
    /**
     * Passed whole to the browser or to AddButtons.urlCommand, query string included.
     */
    private static final String DOWNLOAD_URL =
            "https://www.curseforge.com/minecraft/mc-mods/explolib/files/all?page=1&pageSize=20&showAlphaFiles=show";

    /**
     * Static, so both flags last as long as the loaded class and are shared by every title screen
     * shown in the run.
     */
    private static boolean checked = false;
    private static boolean warningShown = false;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {

        // Other screens' inits return here without consuming the one-time check.
        if (!(event.getScreen() instanceof TitleScreen)) return;
        if (checked) return;
        // Set before the lookup, so when the mod is present all later title screens also skip the
        // check, and the title screen built by Ignore does not reopen the warning.
        checked = true;

        if (!ModList.get().isLoaded(EXPLOSIVE_UTILS_ID)) {
            // Guards against opening the warning screen a second time.
            if (!warningShown) {
                warningShown = true;
                // Replaces the title screen that was just initialised, so its added buttons are
                // not on screen while the warning is up.
                Minecraft.getInstance().gui.setScreen(new ExplosiveUtilsWarningScreen());
            }
        }
    }

    // =========================
    // INSTALL EXPLOSIVE UTILS SCREEN
    // =========================
    private static class ExplosiveUtilsWarningScreen extends Screen {

        /**
         * Kept as fields so startCountdown can disable both buttons once the countdown begins.
         */
        private Button downloadButton;
        private Button ignoreButton;
        /**
         * -1 means no countdown started; 60..1 means the ticks left of three seconds (20 ticks a
         * second); 0 means the download page has been opened and the game is stopping.
         */
        private int countdown = -1;

        protected ExplosiveUtilsWarningScreen() {
            super(Component.literal("Explosive Utils not Installed"));
        }

        @Override
        protected void init() {
            // The two buttons sit side by side 25 pixels below centre: Download spans centreX -
            // 105 to centreX - 5 and Ignore spans centreX + 5 to centreX + 105, leaving a 10-pixel
            // gap.
            int centerX = this.width / 2;
            int centerY = this.height / 2;

            downloadButton = this.addRenderableWidget(
                    Button.builder(
                            Component.literal("Download"),
                            button -> startCountdown()
                    ).bounds(centerX - 105, centerY + 25, 100, 20).build()
            );

            ignoreButton = this.addRenderableWidget(
                    Button.builder(
                            Component.literal("Ignore"),
                            button -> closeWarning()
                    ).bounds(centerX + 5, centerY + 25, 100, 20).build()
            );
        }

        private void closeWarning() {
            // Builds a new TitleScreen rather than returning to a stored one; since checked is
            // already true, its init adds the AddButtons buttons but shows no warning.
            Minecraft.getInstance().gui.setScreen(new TitleScreen());
        }

        private void startCountdown() {
            // Only the first click starts a countdown; any value other than -1, including 0 once
            // the game is stopping, returns at once.
            if (countdown != -1) return;
            countdown = 3 * 20;
            // Disabling both buttons stops Ignore from leaving the screen while the countdown
            // runs.
            downloadButton.active = false;
            ignoreButton.active = false;
        }

        @Override
        public void tick() {
            super.tick();
            // Screens tick at the client tick rate, 20 ticks per second, so 60 ticks make three
            // seconds.
            if (countdown > 0) {
                countdown--;
                // Reached exactly once, on the 60th tick after the click, because the outer test
                // skips both 0 and -1; the page is opened before stop, so the launch is issued
                // while the game is still running.
                if (countdown == 0) {
                    openDownloadPage();
                    Minecraft.getInstance().stop();
                }
            }
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
            super.extractRenderState(graphics, mouseX, mouseY, partialTick);

            // While counting, the displayed number is the whole seconds left (3, 2, 1); zero falls
            // through to the default text for the last frame before stop.
            if (countdown > 0) {
                graphics.centeredText(
                        this.font,
                        Component.literal("Game will be restarted..."),
                        this.width / 2,
                        this.height / 2 - 15,
                        -1
                );
                // Adding 19 before integer division rounds up: counts 60 through 41 show 3, 40
                // through 21 show 2, and 20 through 1 show 1.
                graphics.centeredText(
                        this.font,
                        Component.literal("Opening download page in " + (countdown + 19) / 20),
                        this.width / 2,
                        this.height / 2 + 5,
                        -1
                );
            } else {
                // The default lines sit at -35 and -10 from centre, clear of the buttons at +25
                // and higher than the countdown lines at -15 and +5.
                graphics.centeredText(
                        this.font,
                        Component.literal("Explosive Utils not Installed"),
                        this.width / 2,
                        this.height / 2 - 35,
                        -1
                );
                graphics.centeredText(
                        this.font,
                        Component.literal("Would you like to download it?"),
                        this.width / 2,
                        this.height / 2 - 10,
                        -1
                );
            }
        }

        /**
         * Prefers the Java Desktop browser launch and falls back to AddButtons.urlCommand;
         * failures are only logged and the game still stops.
         */
        private void openDownloadPage() {
            try {
                // Desktop is unavailable in headless environments and on some desktops, and in
                // that case the operating-system command from AddButtons is run instead.
                if (Desktop.isDesktopSupported()) {
                    Desktop.getDesktop().browse(
                            new URI(DOWNLOAD_URL)
                    );
                } else {
                    Runtime.getRuntime().exec(
                            AddButtons.urlCommand(DOWNLOAD_URL)
                    );
                }
            } catch (Exception e) {
                System.err.println("[ExploLib] Could not open download page.");
                e.printStackTrace();
            }
        }
    }
}
