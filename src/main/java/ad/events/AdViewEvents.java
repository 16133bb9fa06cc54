/*
 * Static helpers that forward ad view events to an AdapterAdViewListener, each by calling the
 * like-named listener method; the abstract class keeps no state.
 */
package ad.events;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdViewListener;

import java.util.Map;

public abstract class AdViewEvents {
    public static void notifyAdLeftApplication(AdapterAdViewListener listener, Map serverData) {
        listener.onAdLeftApplication();
    }

    /**
     * The loaded view and its FrameLayout layout params go to the listener unchanged in a single
     * call.
     */
    public static void notifyAdLoadSuccess(AdapterAdViewListener listener, View view, FrameLayout.LayoutParams layoutParams, Map serverData) {
        listener.onAdLoadSuccess(view, layoutParams);
    }

    public static void notifyAdScreenDismissed(AdapterAdViewListener listener, Map serverData) {
        listener.onAdScreenDismissed();
    }

    public static void notifyAdScreenPresented(AdapterAdViewListener listener, Map serverData) {
        listener.onAdScreenPresented();
    }
}
