// Stand-in for Smaato's VAST beacon tracker: keeps the beacons it was asked to fire.
package com.smaato.sdk.video.vast.tracking;

import java.util.HashSet;
import java.util.Set;

public final class VastBeaconTracker {
    public final Set fired = new HashSet();

    public static void a(VastBeaconTracker tracker, Set beacons) {
        tracker.fired.addAll(beacons);
    }
}
