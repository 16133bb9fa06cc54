/*
 * Static helpers that each forward one ad interaction event to an AdapterAdInteractionListener by
 * calling the listener method of the same meaning with no arguments. The abstract class keeps no
 * state, so callers use the methods directly.
 */
package ad.events;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;

import java.util.Map;

public abstract class AdInteractionEvents {
    public static void notifyAdClosed(AdapterAdInteractionListener listener, Map serverData) {
        listener.onAdClosed();
    }

    public static void notifyAdEnded(AdapterAdInteractionListener listener, Map serverData) {
        listener.onAdEnded();
    }

    public static void notifyAdStarted(AdapterAdInteractionListener listener, Map serverData) {
        listener.onAdStarted();
    }

    public static void notifyAdVisible(AdapterAdInteractionListener listener, Map serverData) {
        listener.onAdVisible();
    }
}
