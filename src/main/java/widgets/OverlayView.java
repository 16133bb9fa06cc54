/*
 * Plain View subclass that adds only a context constructor.
 */
package widgets;

import android.content.Context;
import android.view.View;

// A view drawn over the content.
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
