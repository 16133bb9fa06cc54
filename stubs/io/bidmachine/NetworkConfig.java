// Stand-in for BidMachine's network config: network params and per-format mediation configs.
package io.bidmachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkConfig {
    public final Map<String, String> networkParams = new HashMap<>();
    public Map<AdsFormat, List<Map<String, String>>> typedMediationConfigs;

    /** A mediation config carries the network params, overridden by its own values. */
    public Map<String, String> prepareTypedMediationConfig(Map<String, String> config) {
        Map<String, String> prepared = new HashMap<>(networkParams);
        prepared.putAll(config);
        return prepared;
    }
}
