/*
 * Decides, for one analytics session, whether an event falls after the session's own position, and
 * keeps the session's window valid as the timeline changes. The constructor fixes the window
 * sequence number and, for an ad session, the ad period. isFinishedAtEventTime compares an event's
 * sequence number, period order and ad position against these values. updateForTimelineChange
 * re-maps windowIndex through the TimelineHelper it was given, whose scratch window and period are
 * overwritten on every call.
 */
package media.analytics;

import media.Timeline;
import media.Window;

import source.MediaPeriodId;

/**
 * Per-session tracking of a window and, for ad sessions, the ad period. windowIndex becomes -1
 * once a timeline change leaves the window unmapped.
 */
public final class SessionDescriptor {
    public final TimelineHelper timelineHelper;
    public final String sessionId;
    public int windowIndex;
    public MediaPeriodId adMediaPeriodId;
    public boolean isLoading;
    public boolean isPrepared;
    public long windowSequenceNumber;

    /**
     * Accepts a null mediaPeriodId, in which case the session has only its window index.
     */
    public SessionDescriptor(TimelineHelper timelineHelper, String sessionId, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.timelineHelper = timelineHelper;
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
        // -1 means no sequence number is known yet. Any event that carries a period is then
        // rejected.
        this.windowSequenceNumber = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
        // Only ad periods are kept. For content, adMediaPeriodId stays null.
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.adMediaPeriodId = mediaPeriodId;
        }
    }

    /**
     * Returns false when the event is at or before this session's position and true otherwise. An
     * event with no period is rejected only when its window matches this one.
     */
    public final boolean isFinishedAtEventTime(EventTime eventTime) {
        MediaPeriodId eventPeriodId = eventTime.mediaPeriodId;
        Timeline timeline = eventTime.timeline;
        // The window of an event with no period is only tested for equality, not for order, so
        // against window 3 both window 2 and window 5 give true.
        if (eventPeriodId == null) {
            if (this.windowIndex == eventTime.windowIndex) {
                return false;
            }
        } else {
            long sequenceNumber = this.windowSequenceNumber;
            if (sequenceNumber == -1L) {
                return false;
            }
            // An event whose sequence number is past windowSequenceNumber always passes.
            if (eventPeriodId.windowSequenceNumber <= sequenceNumber) {
                // At or before this session's sequence number, a content session with no stored ad
                // always answers false.
                MediaPeriodId adPeriodId = this.adMediaPeriodId;
                if (adPeriodId == null) {
                    return false;
                }
                int adGroupIndex = adPeriodId.adGroupIndex;
                // Both lookups use the event's timeline, where a missing uid gives -1. A missing
                // event period then counts as earlier and returns false, while a missing stored ad
                // period lets any present event period fall through to true.
                int eventPeriodIndex = timeline.getIndexOfPeriod(eventPeriodId.periodUid);
                int periodIndex = timeline.getIndexOfPeriod(adPeriodId.periodUid);
                // An earlier window sequence than the stored ad's, or an earlier period, places
                // the event before the stored ad.
                if (eventPeriodId.windowSequenceNumber < adPeriodId.windowSequenceNumber || eventPeriodIndex < periodIndex) {
                    return false;
                }
                // Only the same period needs the finer ad comparison; a later period skips it and
                // returns true.
                if (eventPeriodIndex <= periodIndex) {
                    if (eventPeriodId.isAd()) {
                        int eventAdGroupIndex = eventPeriodId.adGroupIndex;
                        int eventAdIndex = eventPeriodId.adIndexInAdGroup;
                        // Compares (group, index) pairs in order. With a stored ad at (1, 0), an
                        // event at (1, 0) or (0, 5) gives false, and one at (1, 1) or (2, 0) gives
                        // true.
                        if (eventAdGroupIndex <= adGroupIndex && (eventAdGroupIndex != adGroupIndex || eventAdIndex <= adPeriodId.adIndexInAdGroup)) {
                            return false;
                        }
                    } else {
                        // A content event whose next ad group is at or below the stored ad group
                        // is still before that ad. -1 means no ad group follows, so the event
                        // counts as after.
                        int nextAdGroupIndex = eventPeriodId.nextAdGroupIndex;
                        // With the stored ad in group 2, a next group of 1 or 2 gives false and a
                        // next group of 3 or -1 gives true.
                        if (nextAdGroupIndex != -1 && nextAdGroupIndex <= adGroupIndex) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Re-maps windowIndex through the first of its old periods still present in newTimeline, and
     * sets -1 if none remain. Returns true only when the window maps and any stored ad period
     * still exists.
     */
    public final boolean updateForTimelineChange(Timeline oldTimeline, Timeline newTimeline) {
        // Works on a local copy and writes windowIndex back once, after the labelled block settles
        // on one of three outcomes.
        int windowIndex = this.windowIndex;
        resolve: {
            // An index beyond the old timeline's windows cannot be looked up there. Index 4 with 3
            // old windows stays 4 if the new timeline has 6 windows, and becomes -1 if it has 3.
            if (windowIndex < oldTimeline.getWindowCount()) {
                TimelineHelper helper = this.timelineHelper;
                Window window = helper.window;
                // Fills the helper's scratch window with the old window's first and last period,
                // which bound the loop below.
                oldTimeline.getWindow(windowIndex, window);
                // Periods are tried in order, and the first uid found in newTimeline decides the
                // new window.
                for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if (newPeriodIndex != -1) {
                        // setIds false is enough here, since only the window index is read from
                        // the period.
                        windowIndex = newTimeline.getPeriod(newPeriodIndex, helper.period, false).windowIndex;
                        break resolve;
                    }
                }
                // No period of the old window survived, so the session loses its window.
                windowIndex = -1;
            } else if (windowIndex >= newTimeline.getWindowCount()) {
                windowIndex = -1;
            }
        }
        this.windowIndex = windowIndex;
        if (windowIndex != -1) {
            MediaPeriodId adPeriodId = this.adMediaPeriodId;
            if (adPeriodId == null || newTimeline.getIndexOfPeriod(adPeriodId.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }
}
