package util;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

/** From API 31, tells 4G (code 5) from 5G NSA (code 10) through the display info. */
public final class NetworkTypeRefiner {
    public static void refine(Context context, ExecutorHolder holder) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), new DisplayInfoCallback(holder, telephonyManager));
        } catch (RuntimeException e) {
            holder.updateNetworkType(5);
        }
    }

    static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
        private final ExecutorHolder holder;
        private final TelephonyManager telephonyManager;

        DisplayInfoCallback(ExecutorHolder holder, TelephonyManager telephonyManager) {
            this.holder = holder;
            this.telephonyManager = telephonyManager;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            int override = info.getOverrideNetworkType();
            boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                    || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
            holder.updateNetworkType(is5gNsa ? 10 : 5);
            telephonyManager.unregisterTelephonyCallback(this);
        }
    }
}
