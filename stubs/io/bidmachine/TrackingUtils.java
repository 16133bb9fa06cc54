// Stand-in for BidMachine's tracking: records the last event instead of calling its URLs.
package io.bidmachine;

import common.BidMachineError;
import tracking.TrackingRequest;

import java.util.List;

public final class TrackingUtils {
    public static int lastAction;
    public static BidMachineError lastError;

    public static void trackEvent(List trackers, TrackingRequest request, int action, BidMachineError error) {
        lastAction = action;
        lastError = error;
    }
}
