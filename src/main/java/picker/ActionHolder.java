/*
 * Runs the given Runnable on each call to run, and keeps a second object beside it.
 */
package picker;

/** Holds a pending action and runs it when asked. */
public final class ActionHolder implements Runnable {
    public final Object pending;
    public final Runnable action;

    public ActionHolder(Object pending, Runnable action) {
        this.pending = pending;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
