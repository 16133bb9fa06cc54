/*
 * Empty final class with no state or behaviour of its own.
 */
package tracking;

public final class TrackingRequest {
}
