// Stand-in for BidMachine's network config parameters.
package io.bidmachine;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public interface NetworkConfigParams {
    EnumMap<AdsFormat, List<Map<String, String>>> obtainNetworkMediationConfigs(AdsFormat... formats);

    Map<String, String> obtainNetworkParams();

    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);
}
