/*
 * Keeps the given context strongly for the holder's whole lifetime.
 */
package base;

import android.content.Context;

/** Holds the context the components are built from. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
