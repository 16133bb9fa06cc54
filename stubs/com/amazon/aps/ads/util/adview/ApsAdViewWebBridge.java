// Stand-in for Amazon APS's web bridge: records the messages it is given.
package com.amazon.aps.ads.util.adview;

import java.util.ArrayList;
import java.util.List;

public final class ApsAdViewWebBridge {
    public final List<String> messages = new ArrayList<>();

    public static void a(ApsAdViewWebBridge bridge, String message) {
        bridge.messages.add(message);
    }
}
