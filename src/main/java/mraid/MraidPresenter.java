/*
 * Holds a presenter's close and release flags. onTimerFinished sets closeEnabled. release sets
 * released and the lifecycle's destroyed flag, which is an AtomicBoolean and can be read from
 * other threads.
 */
package mraid;

import java.util.concurrent.atomic.AtomicBoolean;

import progress.FadingProgressView;

/** Presents an MRAID ad; its close timer lets the user close once it runs out. */
public class MraidPresenter {
    public static final class Lifecycle {
        public final AtomicBoolean destroyed = new AtomicBoolean();
    }

    public final Lifecycle lifecycle = new Lifecycle();
    public FadingProgressView progressView;
    public boolean canClose;
    public float closeDelay;
    public boolean closeEnabled;
    public boolean released;

    public void onTimerFinished() {
        closeEnabled = true;
    }

    public void release() {
        released = true;
        lifecycle.destroyed.set(true);
    }
}
