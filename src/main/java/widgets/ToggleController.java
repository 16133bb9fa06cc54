/*
 * Sets the wrapped view's activated state, which drives state-list drawables and state-based
 * styling.
 */
package widgets;

import android.view.View;

// Turns a view's activated state on and off.
public final class ToggleController {
    public final View view;

    public ToggleController(View view) {
        this.view = view;
    }

    public void setActive(boolean active) {
        view.setActivated(active);
    }
}
