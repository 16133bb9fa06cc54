/*
 * A View holding its countdown timing, an optional progress indicator and a finish listener, both
 * null until set.
 */
package countdown;

import android.content.Context;
import android.view.View;

import progress.ProgressIndicator;

/** A view that counts down in 50 ms ticks while it is shown. */
public class CountdownView extends View {
    public final CountdownTiming timing;
    public ProgressIndicator indicator;
    public CountdownListener listener;
    public boolean finished;

    public CountdownView(Context context, CountdownTiming timing) {
        super(context);
        this.timing = timing;
    }

    /**
     * Sets finished and hides the view with GONE, so it stops taking layout space; it does not
     * call the listener itself.
     */
    public void finish() {
        finished = true;
        setVisibility(GONE);
    }
}
