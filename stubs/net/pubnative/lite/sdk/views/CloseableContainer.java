// Stand-in for PubNative's closeable container: keeps the view of the last click handed to it.
package net.pubnative.lite.sdk.views;

import android.view.View;

public class CloseableContainer {
    public View lastClick;

    public static void a(CloseableContainer target, View view) {
        target.lastClick = view;
    }
}
