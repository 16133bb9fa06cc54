/*
 * Binds a full-screen ad to the impression logic that VisibilityImpressionTask runs.
 */
package io.bidmachine;

public final class FullScreenImpressionTask extends VisibilityImpressionTask {

    public final FullScreenAdObject ad;

    public FullScreenImpressionTask(FullScreenAdObject ad) {
        this.ad = ad;
    }

}
