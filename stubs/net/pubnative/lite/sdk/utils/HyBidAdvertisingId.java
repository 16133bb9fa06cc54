// Stand-in for HyBid's advertising-id fetch: hands the id it holds to the listener.
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking);
    }

    public String advertisingId;
    public Boolean limitTracking;

    public static void b(HyBidAdvertisingId id, Listener listener) {
        listener.onHyBidAdvertisingIdFinish(id.advertisingId, id.limitTracking);
    }
}
