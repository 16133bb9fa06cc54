// Stand-in for BidMachine's per-placement cache limits.
package io.bidmachine.protobuf;

public final class AdCachePlacementControl {
    public final int maxCacheSize;
    public final int maxRetainCount;

    public AdCachePlacementControl(int maxCacheSize, int maxRetainCount) {
        this.maxCacheSize = maxCacheSize;
        this.maxRetainCount = maxRetainCount;
    }
}
