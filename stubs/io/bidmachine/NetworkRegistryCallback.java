// Stand-in for BidMachine's network registry callback.
package io.bidmachine;

public interface NetworkRegistryCallback {
    void onNetworksInitialized();
}
