// Stand-in for Smaato's link handler: keeps the resolved URLs it is handed.
package com.smaato.sdk.core.linkhandler;

import java.util.List;

public final class LinkHandler {
    public List resolvedUrls;

    public static void a(LinkHandler handler, List urls) {
        handler.resolvedUrls = urls;
    }
}
