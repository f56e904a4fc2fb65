// Stand-in for the game's class: holds the current screen of a window of the given (scaled) size.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {

    private final int width;
    private final int height;
    public Screen screen;

    public Gui(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Makes the screen current, runs its own init and then posts its init event, as the game does. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(width, height);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
    }
}
