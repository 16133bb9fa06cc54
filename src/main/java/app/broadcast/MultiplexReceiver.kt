/*
 * Routes each broadcast to one of several handlers, chosen by the integer type given at
 * construction, and casts the stored target to the class that type expects. Types 0 to 5 pass the
 * event to a registry, a view host's handler, a callback, an awaiter, an executor or a parser
 * listener. Any other type works out a numeric network state from ConnectivityManager and delivers
 * it to a NetworkTypeSink. If the target and type don't match, the first broadcast throws
 * ClassCastException.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.callbacks.ActionCallback
import app.continuations.Awaiter
import app.dispatch.Dispatcher
import app.dispatch3.DispatchRunnable
import util.ExecutorHolder
import app.player.ViewHost
import app.receivers.BroadcastParser
import app.receivers.ReceiverListener
import app.tasks.IndexedRunnable
import app.util.Api31NetworkTypeHelper
import app.util.DeviceVersion
import app.util.NetworkTypeSink

class MultiplexReceiver(val target: Any, val type: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (type) {
            0 -> (target as ReceiverRegistry).onReceive(intent)
            1 -> (target as ViewHost).apply {
                handler.post(IndexedRunnable(this, 6))
            }
            // Skips the sticky value replayed at registration, so only fresh broadcasts reach the
            // callback.
            2 -> if (!isInitialStickyBroadcast) (target as ActionCallback).onBroadcast()
            3 -> {
                // This is a one-shot receiver: it unregisters itself before completing the awaiter
                // with true, so no further broadcast reaches this branch.
                context!!.unregisterReceiver(this)
                Dispatcher.complete(true, target as Awaiter<*>)
            }
            // Moves the work onto the holder's executor instead of running it inside onReceive.
            // The runnable gets this receiver and the context.
            4 -> (target as ExecutorHolder).executor.execute(DispatchRunnable(13, this, context))
            5 -> if (!isInitialStickyBroadcast) (target as ReceiverListener).apply {
                onParsed(BroadcastParser.parse(context, intent, sourceFilter, tag))
            }
            else -> (target as NetworkTypeSink).let { sink ->
                val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                // 0: unknown, 1: not connected, other codes follow the connection and mobile subtype
                val state = run network@{
                    // Without a ConnectivityManager the state is 0 (unknown).
                    if (cm == null) return@network 0
                    val info = try {
                        cm.activeNetworkInfo
                    } catch (e: SecurityException) {
                        // A SecurityException from reading the active network also yields 0
                        // instead of propagating.
                        return@network 0
                    }
                    // No active network, or one that is not connected, gives 1.
                    if (info == null || !info.isConnected) return@network 1
                    when (info.type) {
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN,
                        ConnectivityManager.TYPE_MOBILE_HIPRI -> when (info.subtype) {
                            // Mobile subtypes map as follows: GPRS and EDGE give 3, the listed
                            // 3G-era subtypes give 4, LTE gives 5, IWLAN gives 2 like Wi-Fi, and
                            // any unlisted subtype gives 6.
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE -> 3
                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                            TelephonyManager.NETWORK_TYPE_LTE -> 5
                            TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                            // NR maps to 9 only when the SDK level is 29 or higher; below that it
                            // falls back to 0.
                            TelephonyManager.NETWORK_TYPE_NR -> if (DeviceVersion.sdkInt >= 29) {
                                9
                            } else {
                                0
                            }
                            else -> 6
                        }
                        ConnectivityManager.TYPE_WIFI -> 2
                        ConnectivityManager.TYPE_WIMAX -> 5
                        // Non-mobile connections map as Wi-Fi 2, WiMAX 5, Ethernet 7 and anything
                        // else 8.
                        ConnectivityManager.TYPE_ETHERNET -> 7
                        else -> 8
                    }
                }

                // On SDK 31 or higher, a state of 5 (LTE or WiMAX) goes to the helper for
                // refinement instead of straight to the sink. For example, LTE on SDK 33 takes the
                // helper path, while on SDK 30 it is sent as 5.
                if (DeviceVersion.sdkInt >= 31 && state == 5) Api31NetworkTypeHelper.refineNetworkType(context, sink)
                else NetworkTypeSink.updateNetworkType(state, sink)

            }
        }
    }
}
