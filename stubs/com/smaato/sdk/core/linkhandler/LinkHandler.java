// Stand-in for Smaato's link handler: opening the resolved URLs is the SDK's part.
package com.smaato.sdk.core.linkhandler;

import java.util.List;

public final class LinkHandler {
    public static void a(LinkHandler handler, List urls) {
    }
}
