/*
 * Stores the given context in a public field and has no other state.
 */
package packs;

import android.content.Context;

/** Asset pack component bound to the app context. */
public final class AssetPackSessionStore {
    public final Context context;

    public AssetPackSessionStore(Context context) {
        this.context = context;
    }
}
