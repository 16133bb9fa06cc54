/*
 * Single-method receiver of a LoadResult.
 */
package loading;

import results.LoadResult;

/**
 * Receives the result of a load it started.
 */
public interface LoadController {
    void onResult(LoadResult result);
}
