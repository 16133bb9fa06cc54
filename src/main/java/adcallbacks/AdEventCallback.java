/*
 * Carries a single waterfall loader reference, assigned once in the constructor and final
 * afterwards.
 */
package adcallbacks;

import waterfall.WaterfallLoader;

/**
 * The callback a waterfall hands to each ad it creates, tying the ad's events to its loader.
 */
public final class AdEventCallback {
    public final WaterfallLoader loader;

    public AdEventCallback(WaterfallLoader loader) {
        this.loader = loader;
    }
}
