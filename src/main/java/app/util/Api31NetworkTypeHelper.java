/*
 * Refines the code asynchronously. refineNetworkType registers a display-info callback on the main
 * executor. On its first delivery, the callback unregisters itself and writes 10 or 5 to the sink.
 * If registration fails, 5 is written at once.
 */
package app.util;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

/**
 * On API 31 and up, an LTE connection is refined through the display info: an NR overlay reports
 * code 10 (5G non-standalone), anything else 5.
 */
public final class Api31NetworkTypeHelper {
    public static void refineNetworkType(Context context, NetworkTypeSink sink) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Listener listener = new Listener(tm, sink);
            // The callback is registered only to read the current display info once.
            tm.registerTelephonyCallback(context.getMainExecutor(), listener);
        } catch (RuntimeException e) {
            // Any RuntimeException while registering falls back to 5, such as a SecurityException
            // or a NullPointerException from a missing telephony service.
            NetworkTypeSink.updateNetworkType(5, sink);
        }
    }

    static final class Listener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
        final TelephonyManager tm;
        final NetworkTypeSink sink;

        Listener(TelephonyManager tm, NetworkTypeSink sink) {
            this.tm = tm;
            this.sink = sink;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            // Unregistering first means later display changes never overwrite the sink.
            tm.unregisterTelephonyCallback(this);
            int override = info.getOverrideNetworkType();
            boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                    || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
            NetworkTypeSink.updateNetworkType(nr ? 10 : 5, sink);
        }
    }
}
