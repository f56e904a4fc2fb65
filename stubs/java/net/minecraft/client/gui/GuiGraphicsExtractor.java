// Stand-in for the game's renderer: keeps each drawn text, so that the client can print it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {

    public final List<String> drawn = new ArrayList<>();

    public void centeredText(Font font, Component text, int x, int y, int color) {
        drawn.add(String.format("text \"%s\" centred at %d,%d colour %08X", text.getString(), x, y, color));
    }
}
