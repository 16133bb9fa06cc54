/*
 * Holds an event recorder, fixed at construction, with no other state.
 */
package upstream2;

import analytics2.EventRecorder;

public final class SampleForwarder {
    public final EventRecorder recorder;

    public SampleForwarder(EventRecorder recorder) {
        this.recorder = recorder;
    }
}
