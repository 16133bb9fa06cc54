// Stand-in for BidMachine's targeting info, made with its kind.
package io.bidmachine;

import models.TargetingInfo;

public final class TargetingInfoImpl implements TargetingInfo {
    public final int kind;

    public TargetingInfoImpl(int kind) {
        this.kind = kind;
    }
}
