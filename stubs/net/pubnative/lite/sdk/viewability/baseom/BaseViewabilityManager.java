// Stand-in for HyBid's viewability manager: records the application it is started with.
package net.pubnative.lite.sdk.viewability.baseom;

import android.app.Application;

public class BaseViewabilityManager {
    public Application application;

    public static void a(BaseViewabilityManager manager, Application application) {
        manager.application = application;
    }
}
