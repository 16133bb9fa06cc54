/*
 * Ties a dropdown end icon's checked state to an AutoCompleteTextView.
 */
package endicons;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

// The dropdown end icon of a text field, checked while the dropdown popup shows.
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public final Checkable endIcon;
    /**
     * False by default until a caller records that the popup was showing.
     */
    public boolean popupWasShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteTextView, Checkable endIcon) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIcon = endIcon;
    }

    /**
     * Delegates to the Checkable, so the icon shows exactly the state given, for example checked
     * while the popup is open.
     */
    public void setEndIconChecked(boolean checked) {
        endIcon.setChecked(checked);
    }
}
