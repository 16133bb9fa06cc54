/*
 * Two-level map from ad format to key to CacheJob, with a lock object beside it for callers to
 * synchronize on.
 */
package gam;

import java.util.HashMap;
import java.util.Map;

/** Cache jobs per ad format, each format's jobs keyed by their key. */
public final class AdCache {
    public final Object lock = new Object();
    public final Map<Object, Map<String, CacheJob>> entries = new HashMap<>();
}
