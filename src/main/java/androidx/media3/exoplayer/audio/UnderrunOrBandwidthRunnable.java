/*
 * Runs one deferred event delivery whose target object's class depends on type, and casts target
 * without checking, so each type must be paired with its matching target class. Type 0 calls the
 * underrun callback directly. Types 1 and 2 each build an event time from the most recent queued
 * media period and send it under id 1006 through their own recorder or collector.
 */
package androidx.media3.exoplayer.audio;

import analytics.EventCollector;
import analytics.EventSnapshot;
import analytics2.EventRecorder;
import analytics2.RecordedEventTime;

import com.google.common.collect.Iterables;

import source.PeriodId;
import source2.MediaPeriodKey;

import tracking.PeriodQueueState;

import upstream.SampleRelay;
import upstream2.SampleForwarder;

/**
 * Runnable carrying an int and two longs. Type 0 reports them as an audio underrun. Types 1 and 2
 * record the same three values as analytics event 1006, each through a different collector.
 */
public final class UnderrunOrBandwidthRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int intValue;
    public final long firstValue;
    public final long secondValue;

    public UnderrunOrBandwidthRunnable(Object target, int intValue, long firstValue, long secondValue, int type) {
        this.type = type;
        this.target = target;
        this.intValue = intValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // Any type other than 0 and 1 falls to the default branch. A type of 2 or higher therefore
        // treats target as a SampleRelay.
        switch (this.type) {
            case 0: {
                // The listener is read from the dispatcher when the task runs, not when it is
                // built, so whatever listener the dispatcher holds at that moment gets the call.
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) this.target).b;
                listener.onAudioUnderrun(intValue, firstValue, secondValue);
                // Each case returns so control never falls through into the next case, which would
                // cast target to a different class and fail.
                return;
            }
            case 1: {
                EventRecorder recorder = ((SampleForwarder) this.target).recorder;
                PeriodQueueState tracker = recorder.queueTracker;
                // the event is attributed to the last queued period, if any
                RecordedEventTime eventTime = recorder.eventTimeFor(!(tracker.queue).isEmpty()
                        ? (MediaPeriodKey) Iterables.getLast(tracker.queue) : null);
                // Types 1 and 2 send the same event id but build the payload with different
                // trailing codes, 3 and 1.
                recorder.sendEvent(eventTime, 1006,
                        new androidx.media3.exoplayer.analytics.e_2(eventTime, intValue, firstValue, secondValue, 3));
                return;
            }
            default: {
                EventCollector collector = ((SampleRelay) this.target).collector;
                PeriodQueueState tracker = collector.queueTracker;
                // The period is chosen the same way as in type 1: the last queued period, or null
                // when the queue is empty.
                EventSnapshot eventTime = collector.eventTimeFor(!(tracker.queue).isEmpty()
                        ? (PeriodId) Iterables.getLast(tracker.queue) : null);
                collector.sendEvent(eventTime, 1006,
                        new androidx.media3.exoplayer.analytics.e_2(eventTime, intValue, firstValue, secondValue, 1));
                return;
            }
        }
    }
}
