/*
 * Once k0 reaches the threshold, sets m on the renderer reached through the sink's s listener,
 * then zeroes k0. The cast of s to MediaCodecAudioRenderer.AudioSinkListener throws
 * ClassCastException when the sink holds any other listener type.
 */
package androidx.media3.exoplayer.audio;

/**
 * Runnable that checks the sink's k0 against 300000. Example: at 300000 or more the flag is raised
 * and k0 restarts from 0; at 299999 nothing changes.
 */
public final class PositionDiscontinuityCheck implements Runnable {
    public final DefaultAudioSink sink;

    public PositionDiscontinuityCheck(DefaultAudioSink sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        // flags the renderer once enough has accumulated, then starts counting again
        if (sink.k0 >= 300000L) {
            ((MediaCodecAudioRenderer.AudioSinkListener) sink.s).this$0.m = true;
            sink.k0 = 0L;
        }
    }
}
