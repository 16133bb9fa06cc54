/*
 * The dialog has a message and no buttons. Its weak reference replaces the previous one in
 * DialogHolder, and the previous dialog is not dismissed.
 */
package app.privacy;

import android.app.AlertDialog;
import android.content.Context;

import app.ui.DialogHolder;

import java.lang.ref.WeakReference;

// Shows the privacy sheet as a dialog in the given context.
public final class PrivacySheets {
    public static void showPrivacySheet(Context context, CharSequence params) {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(params).create();
        dialog.show();
        DialogHolder.dialogRef = new WeakReference<>(dialog);
    }
}
