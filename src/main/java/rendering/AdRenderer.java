/*
 * Pairs an image view with a Controller that keeps only the latest PlayerEvent. Each call
 * overwrites the last event, and lastEvent is null before the first call.
 */
package rendering;

import android.view.View;

import display.PlayerEvent;

public class AdRenderer {
    /** Keeps the player event it was last handed. */
    public static class Controller {
        public PlayerEvent lastEvent;

        public void onPlayerEvent(PlayerEvent event) {
            lastEvent = event;
        }
    }

    public final Controller controller = new Controller();
    public final View imageView;

    public AdRenderer(View imageView) {
        this.imageView = imageView;
    }
}
