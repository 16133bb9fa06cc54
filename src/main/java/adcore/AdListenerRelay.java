/*
 * Implements both the view and the fullscreen listener interfaces, so one relay serves either ad
 * kind. It passes clicks, impressions and show failures unchanged to the ShowCallback fixed at
 * construction, and keeps no state and filters nothing.
 */
package adcore;

import callbacks.ShowCallback;

import errors.InternalAdError;

/**
 * Hands the events of a network ad on to the owner's callback.
 */
public class AdListenerRelay implements ViewAdListener, FullscreenAdListener {
    public final ShowCallback listener;

    public AdListenerRelay(ShowCallback listener) {
        this.listener = listener;
    }

    public void onClicked() {
        listener.onClicked();
    }

    public void onImpression() {
        listener.onImpression();
    }

    public void onShowFailed(InternalAdError error) {
        listener.onShowFailed(error);
    }
}
