/*
 * Shows or hides a text field's clear-text icon view.
 */
package endicons;

import android.view.View;

// The clear-text end icon of a text field.
public final class ClearTextIconDelegate {
    public final View iconView;

    public ClearTextIconDelegate(View iconView) {
        this.iconView = iconView;
    }

    public void animateIcon(boolean show) {
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when the
        // icon is hidden.
        iconView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
