/*
 * Enum with a single constant, IGNITE_SERVICE_UNAVAILABLE.
 */
package analytics;

public enum ErrorCode {
    IGNITE_SERVICE_UNAVAILABLE
}
