/*
 * Stores the newest target state and posts one reusable task for the next animation frame. While
 * posted is true, further calls only update targetState, so the target can change again before the
 * frame runs. Nothing in this class clears posted.
 */
package sheet;

import android.view.View;

import app.dispatch2.DispatchTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Keeps a bottom sheet settling toward its target state, one animation frame at a time. */
public final class SettlingTracker {
    public final BottomSheetBehavior behavior;
    public final View view;
    public int targetState;
    public boolean posted;
    private final DispatchTask task = new DispatchTask(this, 5);

    public SettlingTracker(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettling(int state) {
        targetState = state;
        if (!posted) {
            view.postOnAnimation(task);
            posted = true;
        }
    }
}
