// Stand-in for Amazon APS's interstitial screen: b closes it, d takes the custom close button.
package com.amazon.aps.ads.activity;

import android.app.Activity;

public class ApsInterstitialActivity extends Activity {
    public static void b(ApsInterstitialActivity activity) {
        activity.finish();
    }

    public static void d(ApsInterstitialActivity activity) {
    }
}
