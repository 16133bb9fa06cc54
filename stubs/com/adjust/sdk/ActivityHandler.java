// Stand-in for the Adjust SDK's ActivityHandler: records the config and sharing settings it is given.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class ActivityHandler {
    public AdjustConfig config;
    public final List<AdjustThirdPartySharing> thirdPartySharing = new ArrayList<>();

    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
        handler.thirdPartySharing.add(sharing);
    }

    public static void g(ActivityHandler handler, AdjustConfig config) {
        handler.config = config;
    }
}
