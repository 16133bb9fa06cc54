/*
 * Holds one string and an integer selector and uses them in three callbacks: a device-info
 * listener, a message supplier and a predicate. `kind` picks the branch inside `get` and `test`.
 * `onInfoLoaded` passes `value` to `HyBid.c`. `get` builds a message around `value`. `test` casts
 * its argument to a type fixed by `kind`, then compares it with `value` or hands both to a loader
 * or cache helper.
 */
package adapters

import androidx.compose.material.a_2
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent
import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader
import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid
import util.Supplier

/**
 * `kind` is never range-checked, and each method falls to its else branch for any unlisted number.
 * So kind 3 tests by string equality but gets the out-of-window message from `get`.
 */
class Dispatcher(@JvmField val value: String, @JvmField val kind: Int) : Supplier, Predicate<Any?>, DeviceInfo.Listener {

    override fun onInfoLoaded() {
        HyBid.c(value)
    }

    override fun get(): Any {
        return when (kind) {
            0 -> {
                "Incorrect gradient type parameter - " + value
            }
            1 -> {
                "Incorrect gradient direction parameter - " + value
            }
            7 -> {
                a_2.G("Show wasn't tracked: view visibility verification failed - ", value)
            }
            8 -> {
                a_2.G("Show wasn't tracked: view transparent verification failed - ", value)
            }
            9 -> {
                a_2.G("Show wasn't tracked: window focus verification failed - ", value)
            }
            10 -> {
                a_2.G("Show wasn't tracked: view size verification failed - ", value)
            }
            11 -> {
                a_2.G("Show wasn't tracked: global visibility verification failed - ", value)
            }
            12 -> {
                a_2.G("Show wasn't tracked: content or root layout not found - ", value)
            }
            else -> {
                a_2.G("Show wasn't tracked: ad view is out of current window - ", value)
            }
        }
    }

    override fun test(o: Any?): Boolean {
        return when (kind) {
            2 -> BannerCsmAdLoader.b(value, o as SMABannerNetworkEvent)
            // A null or non-String argument makes this cast throw instead of returning false.
            3 -> value == o as String
            4 -> VersionBasedDnsResourceCache.c(value, o as Map<*, *>)
            5 -> InterstitialCsmAdLoader.c(value, o as SMAInterstitialNetworkEvent)
            else -> RewardedCsmAdLoader.a(value, o as SMARewardedNetworkEvent)
        }
    }
}
