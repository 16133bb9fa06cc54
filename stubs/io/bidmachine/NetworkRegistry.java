// Stand-in for BidMachine's ad-network registry: records the networks the init response names.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.ArrayList;
import java.util.List;

public final class NetworkRegistry {
    public static final List<AdNetwork> initNetworks = new ArrayList<>();

    public static void registerInitNetwork(Context context, AdNetwork adNetwork) {
        initNetworks.add(adNetwork);
    }

    public static void notifyCallback(NetworkRegistryCallback callback) {
        callback.onNetworksInitialized();
    }
}
