/*
 * Callback for a visibility tracker: one call when shown, whose boolean result goes back to the
 * caller, and one for the impression.
 */
package core;

public interface VisibilityCallback {
    boolean onTrackerShown();

    void onTrackerImpression();
}
