/*
 * Only index 6 does anything. Target is cast to ViewHost only in that branch, so any other index
 * does nothing, whatever the target is.
 */
package app.tasks;

import app.player.ViewHost;

/** Runs the step given by index on its target; index 6 runs the view host's noisy-audio action. */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 6) {
            ((ViewHost) target).onBecomingNoisy.run();
        }
    }
}
