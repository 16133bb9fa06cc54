// Stand-in for BidMachine's init-response protobuf message: its bytes, extras, networks and
// analytics config.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Struct;

import io.bidmachine.protobuf.sdk.Configuration;

import java.util.ArrayList;
import java.util.List;

public final class InitResponse {
    public static final class Extras {
        public Struct privateExtras;

        public Struct getPrivate() {
            return privateExtras;
        }
    }

    public byte[] bytes = new byte[0];
    public final Extras extras = new Extras();
    public final List<AdNetwork> adNetworks = new ArrayList<>();
    public Configuration sdkAnalyticConfigV2;

    /**
     * Returns the bytes field as set, unlike generated protobuf, which serializes the message's
     * fields.
     */
    public byte[] toByteArray() {
        return bytes;
    }

    public Extras getExtras() {
        return extras;
    }

    public List<AdNetwork> getAdNetworksList() {
        return adNetworks;
    }

    public boolean hasSdkAnalyticConfigV2() {
        return sdkAnalyticConfigV2 != null;
    }

    public Configuration getSdkAnalyticConfigV2() {
        return sdkAnalyticConfigV2;
    }
}
