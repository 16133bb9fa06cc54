/*
 * Stores the newest target state and posts a freshly built task for the next animation frame.
 * While continuingSettle is true, further calls only change targetState. Nothing in this class
 * clears that flag.
 */
package sheets;

import android.view.View;

import ui.tasks.ViewTaskRunnable;

// Keeps a sheet settling toward its target state, one posted step per animation frame.
public final class SettleTracker {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean continuingSettle;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettling(int state) {
        targetState = state;
        if (!continuingSettle) {
            view.postOnAnimation(new ViewTaskRunnable(this, 5));
            continuingSettle = true;
        }
    }
}
