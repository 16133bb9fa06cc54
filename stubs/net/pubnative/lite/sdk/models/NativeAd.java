// Stand-in for PubNative's native ad: counts the clicks it is told about.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    public int clicks;

    public void onNativeClick(View view) {
        clicks++;
    }
}
