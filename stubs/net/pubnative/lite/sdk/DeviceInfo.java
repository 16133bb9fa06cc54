// Stand-in for the HyBid SDK's device info and its loaded listener.
package net.pubnative.lite.sdk;

public final class DeviceInfo {
    public interface Listener {
        void onInfoLoaded();
    }
}
