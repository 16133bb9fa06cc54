// Stand-in for BidMachine's analytics configuration.
package io.bidmachine.analytics;

import com.explorestack.protobuf.Struct;
import java.util.List;

public final class AnalyticsConfig {
    public final String id;
    public final List monitors;
    public final List readers;
    public final String bpk;
    public final Struct extras;

    public AnalyticsConfig(String id, List monitors, List readers, String bpk, Struct extras) {
        this.id = id;
        this.monitors = monitors;
        this.readers = readers;
        this.bpk = bpk;
        this.extras = extras;
    }
}
