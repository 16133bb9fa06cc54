/*
 * The static field is null until set, and get() may return null after collection.
 */
package app.ui;

import android.app.Dialog;

import java.lang.ref.WeakReference;

// Holds the dialog shown last, without keeping it alive.
public final class DialogHolder {
    public static WeakReference<Dialog> dialogRef;
}
