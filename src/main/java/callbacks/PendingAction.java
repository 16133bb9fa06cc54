/*
 * Wraps a boolean consumer and runs it again on every execute call, with the flag that call
 * receives.
 */
package callbacks;

import java.util.function.Consumer;

/** An action that waits for a flag. */
public class PendingAction {
    public final Consumer<Boolean> action;

    public PendingAction(Consumer<Boolean> action) {
        this.action = action;
    }

    public void execute(boolean enabled) {
        action.accept(enabled);
    }
}
