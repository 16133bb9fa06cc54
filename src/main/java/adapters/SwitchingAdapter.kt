/*
 * Lets one object stand in for many unrelated callback interfaces: a library holds the adapter as
 * its callback, and each override passes the incoming arguments on to a static helper on target or
 * to a listener the caller supplies. Every override casts target to the one type that callback
 * expects, so a target of the wrong type fails with a ClassCastException when the callback fires,
 * not when the adapter is built. The kind field matters only in apply, getScore-free methods such
 * as get, invoke and the GraphResponse onCompleted, where one interface is shared by several uses.
 * All public constructors end in the private primary constructor, which only stores kind and
 * target.
 */
package adapters

import mediacodec.CodecInfo
import mediacodec.CodecUtil
import mediacodec.ScoreProvider

import android.content.Context

import androidx.arch.core.util.Function
import androidx.media3.common.util.Util
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import player.DeviceInfo
import media.MediaMetadata
import player.PlaybackError
import player.PlayerComponentListener
import media.PlayerListener

import media.analytics.EventTime
import analytics.MetricsListener

import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.applovin.impl.f5_2
import com.facebook.GraphResponse
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterVideoAdmobBid
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.red.iap.worker.IAPWorkerV8

import androidx.media3.exoplayer.DecoderCounters

import util.ListenerEvent

import source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData

import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.rendering.Rendering

import java.io.IOException

import message.MessageProvider

import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs

import provider.ValueProvider

import strings.Strings

import text.CueGroup

import media.TrackSelectionParameters

/** Forwards many callback interfaces to [target]; [kind] selects the behaviour where several apply. */
class SwitchingAdapter private constructor(@JvmField val kind: Int, @JvmField val target: Any?) :
    ValueProvider,
    ScoreProvider,
    OnDatabaseResetListener,
    BinarySearchSeeker.SeekTimestampConverter,
    ListenerEvent,
    SupportSQLiteOpenHelper.Factory,
    MessageProvider,
    DTBMRAIDCloseButtonListener,
    ApsAsyncUtil.ApsExecutionListener,
    Function<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2,
    OnUserEarnedRewardListener,
    DaemonRequest.Callback,
    LoginClient.OnCompletedListener,
    ImageRequest.Callback,
    ProductDetailsResponseListener {
    /**
     * Only loadData is kept; the event time, load info, error and cancel flag are dropped. Kind 19
     * matches no branch in invoke, so that call lands in its else branch and copies
     * loadData.dataType into the MetricsListener.
     */
    constructor(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        loadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean,
    ) : this(19, loadData)

    /**
     * The event time is dropped, and kind comes last here while the primary constructor takes it
     * first.
     */
    constructor(eventTime: EventTime?, target: Any?, kind: Int) : this(kind, target)
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Multiplies timeUs by metadata.e, divides by 1,000,000 and hands the result to Util.k with 0
     * and metadata.j - 1. Doing the multiplication first keeps part-second precision: 2,000,000 µs
     * with e = 44,100 gives 88,200, and 500 µs gives 22 rather than 0.
     */
    override fun a(timeUs: Long): Long =
        run { val metadata = target as FlacStreamMetadata; Util.k(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L) }

    /**
     * Kind is not consulted; every event goes to d_2.b together with the target.
     */
    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, event)
    }

    /**
     * Any kind other than 7 needs target to be an e_2 and input an f5_2, and returns whatever
     * b_2.I returns.
     */
    override fun apply(input: Any?): Any? =
        when (kind) {
            7 -> {
                target as FragmentedMp4Extractor
                input as Track
            }

            else -> com.applovin.impl.sdk.ad.b_2.I(target as com.applovin.impl.sdk.ad.e_2, input as f5_2)
        }

    /**
     * The result is only 1 or 0, so it acts as a pass/fail test rather than a graded rank among
     * codecs.
     */
    override fun getScore(value: Any?): Int =
        run {
            val format = target as io.bidmachine.media3.common.b_2
            val codecInfo = value as CodecInfo
            // A codec passes when its MIME type equals format.n or the alternative MIME type
            // CodecUtil gives for the format, and both support checks also succeed; the && chain
            // stops at the first failure.
            if ((codecInfo.mimeType == format.n || codecInfo.mimeType == CodecUtil.getAlternativeMimeType(format)) &&
                codecInfo.isFormatSupported(format, false) && codecInfo.isCompatible(format)
            ) {
                1
            } else {
                0
            }
        }

    /**
     * Builds a new configuration on the stored Context, copies only b and c from the requested
     * configuration, forces d and e to true, and lets the framework factory create the helper from
     * that.
     */
    override fun c(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        run {
            val context = target as Context
            val builder = SupportSQLiteOpenHelper.Configuration.Builder(context)
            builder.b = configuration.b
            builder.c = configuration.c
            builder.d = true
            builder.e = true
            FrameworkSQLiteOpenHelperFactory().c(builder.a())
        }

    /**
     * Kinds 0 to 3 report an unsupported rendering enum constant by its name; every other kind
     * expects a VideoPlayerActivity and reports its b value behind a position label.
     */
    override fun get(): String? =
        when (kind) {
            0 -> "Unsupported TaskName - " + (target as Rendering.Phase.Event.Task.TaskName).name
            1 -> "Unsupported ViewComponentType - " + (target as Rendering.Phase.ViewComponent.ViewComponentType).name
            2 -> "Unsupported EventName - " + (target as Rendering.Phase.Event.EventName).name
            3 -> "Unsupported ScaleType - " + (target as Rendering.Image.ScaleType).name
            else -> Strings.prepend((target as VideoPlayerActivity).b, "VideoPlayerActivity started, position: ")
        }

    /**
     * Kinds 9 to 14 call a PlayerListener method; kinds 17, 18 and every other kind write fields
     * of a MetricsListener instead.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            9 -> {
                val metadata = target as MediaMetadata
                (listener as PlayerListener).onMediaMetadataChanged(metadata)
            }

            10 -> {
                val parameters = target as TrackSelectionParameters
                (listener as PlayerListener).onTrackSelectionParametersChanged(parameters)
            }

            11 -> {
                val cues = target as CueGroup
                (listener as PlayerListener).onCues(cues)
            }

            // Unlike kind 9, this reads the player's metadata when the listener is called, not a
            // value fixed when the adapter was built.
            12 -> {
                val componentListener = target as PlayerComponentListener
                (listener as PlayerListener).onMediaMetadataChanged(componentListener.player.mediaMetadata)
            }

            13 -> {
                val metadata = target as Metadata
                (listener as PlayerListener).onMetadata(metadata)
            }

            14 -> {
                val deviceInfo = target as DeviceInfo
                (listener as PlayerListener).onDeviceInfoChanged(deviceInfo)
            }

            // Each call overwrites pendingError, so only the last error is kept.
            17 -> {
                val error = target as PlaybackError
                (listener as MetricsListener).pendingError = error
            }

            18 -> {
                val counters = target as DecoderCounters
                val metricsListener = listener as MetricsListener
                // Counts add up across calls: two reports of 3 dropped buffers raise droppedFrames
                // by 6.
                metricsListener.droppedFrames += counters.droppedBufferCount
                metricsListener.playedFrames += counters.renderedOutputBufferCount
            }

            else -> {
                val loadData = target as MediaLoadData
                val metricsListener = listener as MetricsListener
                metricsListener.ioErrorType = loadData.dataType
            }
        }
    }

    /**
     * Kinds 24 and 25 go to the choose and create dialogs; any other kind is sent to
     * ContextSwitchDialog.
     */
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            24 -> ContextChooseDialog.a(target as ContextChooseDialog, response)
            25 -> ContextCreateDialog.a(target as ContextCreateDialog, response)
            else -> ContextSwitchDialog.a(target as ContextSwitchDialog, response)
        }
    }

    override fun onCompleted(response: ImageResponse) {
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.c(target as LoginFragment, result)
    }

    override fun onDatabaseReset() {
        (target as SessionImpressionPrefs).nukePrefs()
    }

    override fun onExecutionCompleted(
        result: ApsResult,
        data: Any?,
    ) {
        // data must be an AdRegistration or the cast throws before Aps.a runs.
        Aps.a(target as ApsInitializationListener, result, data as AdRegistration)
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        detailsResult: QueryProductDetailsResult,
    ) {
        IAPWorkerV8.w(target as IAPWorkerV8, billingResult, detailsResult)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        AdAdapterVideoAdmobBid.a(target as AdAdapterVideoAdmobBid, item)
    }

    override fun useCustomButtonUpdated() {
        ApsMraidHandler.e(target as ApsMraidHandler)
    }
}
