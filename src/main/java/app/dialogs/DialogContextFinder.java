/*
 * Unwraps the context chain looking for an Activity, then tries the root view's context, and
 * finally returns the given context unchanged.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** Finds the activity context a dialog can be shown from, starting at a view's context. */
public final class DialogContextFinder {
    public static Context findDialogContext(Context context, View view) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        // Reached when the chain ends at a context that is not a wrapper. The root view's context
        // is tested as is, without unwrapping.
        Context root = view.getRootView().getContext();
        return root instanceof Activity ? root : context;
    }
}
