/*
 * Immutable wrapper around a single integer error code.
 */
package adtracking;

public final class TrackingError {
    public final int code;

    public TrackingError(int code) {
        this.code = code;
    }
}
