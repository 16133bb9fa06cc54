/*
 * Keeps the context passed to its constructor as a public field and does nothing more.
 */
package packs;

import android.content.Context;

/** Asset pack component bound to the app context. */
public final class AssetPackPreferences {
    public final Context context;

    public AssetPackPreferences(Context context) {
        this.context = context;
    }
}
