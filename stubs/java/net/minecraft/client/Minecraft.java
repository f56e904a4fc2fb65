// Stand-in for the game's client class: holds the game folder, the screen holder and whether it runs.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Gui;

public class Minecraft {

    private static Minecraft instance;

    public final File gameDirectory;
    public final Gui gui;
    private boolean running = true;

    public Minecraft(File gameDirectory, int width, int height) {
        this.gameDirectory = gameDirectory;
        this.gui = new Gui(width, height);
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
