// Stand-in for a shrunk AppMetrica location source: reads the last known location of its provider.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public final class u_2 {
    public final String provider;

    public u_2(String provider) {
        this.provider = provider;
    }

    public static Object a(u_2 source, LocationManager manager) {
        return manager.getLastKnownLocation(source.provider);
    }
}
