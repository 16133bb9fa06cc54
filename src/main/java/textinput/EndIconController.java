/*
 * Pairs an edit text with its end icon view; both references are final and set once at
 * construction.
 */
package textinput;

import android.view.View;
import android.widget.TextView;

/**
 * The end icon of a text field and the edit text it belongs to.
 */
public final class EndIconController {
    public final TextView editText;
    public final View endIconView;

    public EndIconController(TextView editText, View endIconView) {
        this.editText = editText;
        this.endIconView = endIconView;
    }
}
