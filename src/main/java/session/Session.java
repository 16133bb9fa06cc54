/*
 * listener starts null and is public, so callers may replace it at any time.
 */
package session;

import listener.SessionListener;

/**
 * A session whose events and state changes go to its listener, when one is set.
 */
public final class Session {
    public SessionListener listener;
}
