/*
 * Running it reports a visibility-tracker impression to the process callback of the ad held by the
 * full-screen subclass.
 */
package io.bidmachine;

public abstract class VisibilityImpressionTask implements Runnable {

    @Override
    public final void run() {
        // FullScreenImpressionTask is the only subclass
        ((FullScreenImpressionTask) this).ad.getProcessCallback().processVisibilityTrackerImpression();
    }

}
