// Stand-in for BidMachine's ad cache control protobuf enum.
package io.bidmachine.protobuf;

public enum AdCacheControl {
    AD_CACHE_CONTROL_DISABLED, AD_CACHE_CONTROL_ENABLED
}
