/*
 * Holds only the context handed to its constructor, as a public field.
 */
package packs;

import android.content.Context;

/** Asset pack component bound to the app context. */
public final class AssetPackStorage {
    public final Context context;

    public AssetPackStorage(Context context) {
        this.context = context;
    }
}
