/*
 * The handler and the action are fixed at construction, so one host always uses the same thread
 * and action.
 */
package app.player;

import android.os.Handler;

/** Hosts the player's view; a noisy-audio broadcast runs onBecomingNoisy on its handler. */
public class ViewHost {
    public final Handler handler;
    public final Runnable onBecomingNoisy;

    public ViewHost(Handler handler, Runnable onBecomingNoisy) {
        this.handler = handler;
        this.onBecomingNoisy = onBecomingNoisy;
    }
}
