/*
 * refresh requests a new layout pass and invalidates the view, so measure, layout and draw all run
 * again.
 */
package widgets;

import android.content.Context;
import android.view.View;

// A view that lays itself out and draws again on refresh.
public class RefreshableView extends View {
    public RefreshableView(Context context) {
        super(context);
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
