// Stand-in for the Smaato SDK's DNS resource cache: an entry matches when it holds the version.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public final class VersionBasedDnsResourceCache {
    public static boolean c(String version, Map<?, ?> entry) {
        return entry.containsKey(version);
    }
}
