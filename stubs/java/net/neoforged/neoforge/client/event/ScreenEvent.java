// Stand-in for the loader's screen events, posted on the real bus.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public abstract class ScreenEvent extends Event {

    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public abstract static class Init extends ScreenEvent {

        protected Init(Screen screen) {
            super(screen);
        }

        public void addListener(Button listener) {
            getScreen().addRenderableWidget(listener);
        }

        /** Posted after the screen's own init. */
        public static class Post extends Init {

            public Post(Screen screen) {
                super(screen);
            }
        }
    }
}
