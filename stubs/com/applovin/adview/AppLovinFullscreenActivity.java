// Stand-in for the AppLovin SDK's fullscreen activity: records what it is handed.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.m2_2;

public class AppLovinFullscreenActivity extends Activity {
    public Long dismissDelayMs;
    public m2_2 presenter;

    public static void c(AppLovinFullscreenActivity activity, Long delayMs) {
        activity.dismissDelayMs = delayMs;
    }

    public static void d(AppLovinFullscreenActivity activity, m2_2 presenter) {
        activity.presenter = presenter;
    }
}
