/*
 * Wraps a runnable so it can be stored and run later through execute.
 */
package support;

/** An action handed on to run later. */
public class PendingAction {
    public final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
