// Stand-in for the game's launcher: starts a client with the mods loaded, prints its screens as text
// and takes typed commands: "click LABEL" presses a button, "tick N" runs N client ticks.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;

public class Main {

    public static void main(String[] args) throws Exception {
        File gameDir = new File(".");
        int width = 854, height = 480;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--gameDir" -> gameDir = new File(args[i + 1]);
                case "--width" -> width = Integer.parseInt(args[i + 1]);
                case "--height" -> height = Integer.parseInt(args[i + 1]);
            }
        }
        start(gameDir, width, height);
        System.out.println(show());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (Minecraft.getInstance().isRunning() && (line = in.readLine()) != null) {
            System.out.println("> " + line);
            String[] command = line.split(" ", 2);
            switch (command[0]) {
                case "click" -> click(command.length > 1 ? command[1] : "");
                case "tick" -> tick(command.length > 1 ? Integer.parseInt(command[1]) : 1);
                default -> System.out.println("Unknown command: " + line);
            }
            System.out.println(show());
        }
        System.out.println(Minecraft.getInstance().isRunning() ? "End of input." : "The game stopped.");
    }

    /**
     * Unlike the game's launcher, which opens a window and keeps running, start builds the client,
     * loads mods from the context class loader, sets a TitleScreen and returns.
     */
    public static void start(File gameDir, int width, int height) throws Exception {
        Minecraft minecraft = new Minecraft(gameDir, width, height);
        ModList.load(Thread.currentThread().getContextClassLoader(), NeoForge.EVENT_BUS);
        minecraft.gui.setScreen(new TitleScreen());
    }

    public static void click(String label) {
        for (Button button : Minecraft.getInstance().gui.screen.widgets) {
            if (button.message.getString().equals(label)) {
                button.onPress();
                return;
            }
        }
        System.out.println("No button labelled " + label);
    }

    /**
     * The game ticks 20 times a second on its own and does far more per tick; here ticks run only
     * on request, and each calls just the current screen's tick.
     */
    public static void tick(int count) {
        Minecraft minecraft = Minecraft.getInstance();
        for (int i = 0; i < count && minecraft.isRunning(); i++) minecraft.gui.screen.tick();
    }

    public static String show() {
        Screen screen = Minecraft.getInstance().gui.screen;
        StringBuilder text = new StringBuilder("Screen " + screen.getClass().getSimpleName() + "\n");
        for (Button button : screen.widgets) {
            text.append(String.format("  button \"%s\" at %d,%d size %dx%d %s\n", button.message.getString(),
                    button.x, button.y, button.width, button.height, button.active ? "active" : "inactive"));
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        for (String drawn : graphics.drawn) text.append("  ").append(drawn).append("\n");
        return text.toString();
    }
}
