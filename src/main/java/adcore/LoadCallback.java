/*
 * Single-method callback through which a load reports its InternalAdError.
 */
package adcore;

import errors.InternalAdError;

public interface LoadCallback {
    void onLoadFailed(InternalAdError error);
}
