// Stand-in for BidMachine's analytics: keeps the configs it is given, by id.
package io.bidmachine.analytics;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BidMachineAnalytics {
    public static final Map<String, AnalyticsConfig> configs = new LinkedHashMap<>();

    public static void configure(Context context, AnalyticsConfig config) {
        configs.put(config.id, config);
    }
}
