// Stand-in for Media3's NetworkTypeObserver: holds the current network type code.
package androidx.media3.common.util;

public final class NetworkTypeObserver {
    public int networkType;

    public synchronized int c() {
        return networkType;
    }
}
