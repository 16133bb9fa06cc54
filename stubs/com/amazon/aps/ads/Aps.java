// Stand-in for the Amazon APS SDK entry point: hands an initialisation result to its listener.
package com.amazon.aps.ads;

import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;

public final class Aps {
    public static void a(ApsInitializationListener listener, ApsResult result, AdRegistration registration) {
        listener.onStatusChanged(result);
    }
}
