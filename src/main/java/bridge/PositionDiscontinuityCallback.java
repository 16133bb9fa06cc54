/*
 * Captures a discontinuity's reason, event time and both positions, and replays them to each
 * listener passed to invoke.
 */
package bridge;

import media.analytics.AnalyticsListener;

import util.ListenerEvent;

/** Tells an analytics listener of a position discontinuity. */
public final class PositionDiscontinuityCallback implements ListenerEvent {
    public final int reason;
    public final Object eventTime;
    public final Object oldPosition;
    public final Object newPosition;

    public PositionDiscontinuityCallback(int reason, int kind, Object eventTime, Object oldPosition, Object newPosition) {
        this.reason = reason;
        this.eventTime = eventTime;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    /**
     * The listener is cast to AnalyticsListener, and reason is passed last, unlike the constructor
     * where it comes first.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }
}
