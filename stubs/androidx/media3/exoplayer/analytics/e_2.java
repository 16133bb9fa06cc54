// Stand-in for media3's bandwidth-estimate analytics event: hands its values to an AnalyticsListener.
package androidx.media3.exoplayer.analytics;

import media.analytics.AnalyticsListener;

import util.ListenerEvent;

public final class e_2 implements ListenerEvent {
    public final Object eventTime;
    public final int totalLoadTimeMs;
    public final long totalBytesLoaded;
    public final long bitrateEstimate;
    public final int kind;

    public e_2(Object eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate, int kind) {
        this.eventTime = eventTime;
        this.totalLoadTimeMs = totalLoadTimeMs;
        this.totalBytesLoaded = totalBytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }
}
