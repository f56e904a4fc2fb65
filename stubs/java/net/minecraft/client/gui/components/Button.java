// Stand-in for the game's button: a label, bounds and an action that runs only while it is active.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {

    public final Component message;
    private final OnPress onPress;
    public int x, y, width, height;
    public boolean active = true;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    /**
     * Unlike the game's Button, which checks active in its click handling and not here, this stub
     * ignores presses while inactive.
     */
    public void onPress() {
        if (active) onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button build) {

        public Builder bounds(int x, int y, int width, int height) {
            build.x = x;
            build.y = y;
            build.width = width;
            build.height = height;
            return this;
        }
    }
}
