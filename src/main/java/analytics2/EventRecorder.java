/*
 * Overload of eventTimeFor for a MediaPeriodKey that yields a RecordedEventTime under the base
 * rule. It uses the same timelineOf lookup as EventCollector, and the key is kept only when the
 * shared tracker has a timeline for it.
 */
package analytics2;

import android.os.Looper;
import android.os.SystemClock;

import analytics.EventCollector;

import media.Timeline;

import player.PlayerHandle;

import source2.MediaPeriodKey;

/** The collector as the sample side reaches it, giving recorded event times. */
public final class EventRecorder extends EventCollector {
    public EventRecorder(PlayerHandle player, Looper looper) {
        super(player, looper);
    }

    public RecordedEventTime eventTimeFor(MediaPeriodKey periodKey) {
        Timeline timeline = timelineOf(periodKey);
        return new RecordedEventTime(SystemClock.elapsedRealtime(), timeline == null ? null : periodKey, timeline);
    }
}
