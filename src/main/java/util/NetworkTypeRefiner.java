/*
 * Passes the context and the network type holder to Api31NetworkTypeHelper.refineNetworkType and
 * does no work itself.
 */
package util;

import android.content.Context;

import app.util.Api31NetworkTypeHelper;

/** From API 31, tells 4G (code 5) from 5G NSA (code 10) through the display info. */
public final class NetworkTypeRefiner {
    public static void refine(Context context, ExecutorHolder holder) {
        Api31NetworkTypeHelper.refineNetworkType(context, holder);
    }
}
