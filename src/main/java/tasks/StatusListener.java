/*
 * Callback told when the status of the session with the given id changes.
 */
package tasks;

public interface StatusListener {
    void onStatusChanged(int sessionId);
}
