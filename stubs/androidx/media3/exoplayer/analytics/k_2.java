// Stand-in for media3's cues analytics event: hands the cues to an AnalyticsListener.
package androidx.media3.exoplayer.analytics;

import java.util.List;

import media.analytics.AnalyticsListener;

import util.ListenerEvent;

public final class k_2 implements ListenerEvent {
    public final Object eventTime;
    public final List cues;
    public final int kind;

    public k_2(Object eventTime, List cues, int kind) {
        this.eventTime = eventTime;
        this.cues = cues;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onCues(eventTime, cues);
    }
}
