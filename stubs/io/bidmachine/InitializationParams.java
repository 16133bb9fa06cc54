// Stand-in for BidMachine's initialization parameters interface.
package io.bidmachine;

import models.DataRestrictions;
import models.TargetingInfo;

public interface InitializationParams {
    DataRestrictions getDataRestrictions();

    TargetingInfo getTargetingInfo();

    boolean isTestMode();
}
