/*
 * perform runs the action on the caller's thread and leaves posted alone, so whoever posts the
 * action manages that flag.
 */
package progress;

/** An action posted to run later; posted is true while it waits. */
public class PendingAction {
    public final Runnable action;
    public boolean posted;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
