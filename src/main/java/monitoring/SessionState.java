/*
 * Holds a single mutable expired flag, which stays false until something sets it.
 */
package monitoring;

// The state of a monitored session.
public final class SessionState {
    public boolean expired;
}
