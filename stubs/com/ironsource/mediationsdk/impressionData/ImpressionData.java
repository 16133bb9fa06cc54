// Stand-in for LevelPlay's impression data: the ad unit and its revenue.
package com.ironsource.mediationsdk.impressionData;

/**
 * Public fields here; the real class gives getAdUnit and getRevenue.
 */
public final class ImpressionData {
    public final String adUnit;
    public final Double revenue;

    public ImpressionData(String adUnit, Double revenue) {
        this.adUnit = adUnit;
        this.revenue = revenue;
    }
}
