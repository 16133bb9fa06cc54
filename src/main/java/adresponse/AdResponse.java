/*
 * Keeps the URL list reference as passed; nothing here checks it for null or emptiness.
 */
package adresponse;

import java.util.List;

/** An ad response's error tracking URLs (with macros). */
public final class AdResponse {
    public final List<String> errorTrackingUrls;

    public AdResponse(List<String> errorTrackingUrls) {
        this.errorTrackingUrls = errorTrackingUrls;
    }
}
