/*
 * Reuses AdListenerRelay's forwarding unchanged and also counts as an AdEventListener.
 */
package adevents;

import adcore.AdListenerRelay;

import callbacks.ShowCallback;

public class AdEventRelay extends AdListenerRelay implements AdEventListener {
    public AdEventRelay(ShowCallback listener) {
        super(listener);
    }
}
