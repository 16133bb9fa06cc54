// Stand-in for PubNative's closeable container: takes the click handed to it.
package net.pubnative.lite.sdk.views;

import android.view.View;

public class CloseableContainer {
    public static void a(CloseableContainer target, View view) {
    }
}
