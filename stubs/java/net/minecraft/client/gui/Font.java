// Stand-in for the game's font: only the type of Screen.font.
package net.minecraft.client.gui;

public class Font {
}
