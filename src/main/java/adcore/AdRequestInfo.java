/*
 * Stores the targeting map reference as passed; it may be null, which GamRequests.build then
 * skips.
 */
package adcore;

import java.util.Map;

/**
 * What the mediation asks for: the targeting keys sent with the network request.
 */
public final class AdRequestInfo {
    public final Map<String, String> targeting;

    public AdRequestInfo(Map<String, String> targeting) {
        this.targeting = targeting;
    }
}
