/*
 * Adds a whole view to hide on completion. onComplete posts one task to that view's queue, and
 * fadeListener sets the view GONE when an animation it is attached to ends.
 */
package progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import app.dispatch2.DispatchTask;

/** A progress indicator that fades its view out once the timer completes. */
public class FadingProgressView extends ProgressIndicator {
    public final View view;
    public Object content;
    public boolean hidePending;
    public final Animator.AnimatorListener fadeListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.GONE);
        }
    };

    public FadingProgressView(View view, TextView label, Object content) {
        super(label);
        this.view = view;
        this.content = content;
    }

    public void onComplete() {
        // Repeat calls post nothing, and nothing in this class clears hidePending.
        if (!hidePending) {
            hidePending = true;
            view.post(new DispatchTask(this, 23));
        }
    }
}
