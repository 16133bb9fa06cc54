/*
 * Static helpers that relay ad lifecycle events (load, open, click, show failure) to an
 * AdapterAdListener, each by calling the listener method of the same meaning; the abstract class
 * keeps no state.
 */
package ad.events;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

public abstract class AdListenerEvents {
    public static void notifyAdClicked(AdapterAdListener listener, Map serverData) {
        listener.onAdClicked();
    }

    /**
     * The error type, code and message reach the listener unchanged and in the same order; the
     * show-failure helper passes only code and message.
     */
    public static void notifyAdLoadFailed(AdapterAdListener listener, AdapterErrorType errorType, int errorCode, String errorMessage, Map serverData) {
        listener.onAdLoadFailed(errorType, errorCode, errorMessage);
    }

    public static void notifyAdLoadSuccess(AdapterAdListener listener, Map serverData) {
        listener.onAdLoadSuccess();
    }

    public static void notifyAdOpened(AdapterAdListener listener, Map serverData) {
        listener.onAdOpened();
    }

    public static void notifyAdShowFailed(AdapterAdListener listener, int errorCode, String errorMessage, Map serverData) {
        listener.onAdShowFailed(errorCode, errorMessage);
    }
}
