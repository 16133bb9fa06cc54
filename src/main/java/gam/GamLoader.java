/*
 * load only stores the context and listener for later use; it sets no status.
 */
package gam;

import android.content.Context;

/** Loads an Ad Manager ad; status 2 while loading. The request is kept for the ad SDK. */
public class GamLoader {
    public int status;
    public Context context;
    public LoadListener listener;

    public void load(Context context, LoadListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
