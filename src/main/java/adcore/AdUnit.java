/*
 * Pairs a unit id with its targeting map, both stored as passed; GamRequests.build tolerates a
 * null map here.
 */
package adcore;

import java.util.Map;

/**
 * A network ad unit and the targeting keys configured for it.
 */
public final class AdUnit {
    public final String adUnitId;
    public final Map<String, String> targeting;

    public AdUnit(String adUnitId, Map<String, String> targeting) {
        this.adUnitId = adUnitId;
        this.targeting = targeting;
    }
}
