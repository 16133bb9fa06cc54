/*
 * Holds a close timer's callback, view and total duration, all final. Only elapsed, which starts
 * at zero, can change after construction.
 */
package progress;

import android.view.View;

import mraid.TimerCallback;

/** Advances a close timer while its view is shown. */
public final class ProgressTicker {
    public final TimerCallback callback;
    public final View view;
    public final long duration;
    public long elapsed;

    public ProgressTicker(TimerCallback callback, View view, long duration) {
        this.callback = callback;
        this.view = view;
        this.duration = duration;
    }
}
