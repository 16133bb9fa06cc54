/*
 * Packs a kind number and two captured objects into one Runnable, so a single class can be posted
 * for many unrelated deferred actions. When run, it switches on the kind. Most kinds cast both
 * objects and hand them to a static method. A few kinds carry their own logic inline: pushing a
 * changed value to a player's renderers and listeners, reading the active network to update an
 * executor holder, loading or preparing a video ad player, and applying a playback info update to
 * a player.
 */
package app.dispatch3

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.Uri

import analytics.MediaMetricsListener

import app.broadcast.MultiplexReceiver

import callbacks.PlayerCallback

import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.D1
import com.inmobi.media.Yd
import com.inmobi.media.c9_2
import com.inmobi.media.k_2
import com.inmobi.media.l2_2
import com.inmobi.media.q8
import com.inmobi.media.se
import com.inmobi.media.t1_2
import com.inmobi.media.we_2
import com.inmobi.media.x2
import com.inmobi.media.xc_2
import com.inmobi.media.yc_2
import com.inmobi.media.z5_2
import com.inmobi.media.z6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.moloco.sdk.internal.ilrd.p_2

import errors.PlayerError

import events.IntValueEvent

import io.bidmachine.f1

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import net.pubnative.lite.sdk.utils.PNBitmapDownloader
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import org.cocos2dx.cpp.AppActivity

import player.PlayerComponentListener
import playback.PlayerImpl
import playback.PlaylistEntry
import playback.PlaylistTimeline

import results.ResultFailures

import scheduling.TaskGate

import playback.PlaybackInfoUpdate

import util.Assertions
import util.ExecutorHolder
import util.NetworkTypeRefiner
import util.Platform

import videoads.VideoAdController

// Runs one of several deferred callbacks, chosen by kind, on the two captured objects.
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    // The flag only gives this constructor its own signature; the two objects come in swapped order.
    constructor(argument: Any?, target: Any?, flag: Boolean, kind: Int) : this(kind, target, argument)

    /**
     * The casts in each task run only here, so wrong argument types fail when run, not when
     * constructed. Any kind above 28 takes the last branch.
     */
    override fun run() {
        // A negative kind also lands in the last branch, like any kind above 28, so a new kind
        // needs its own branch placed before the else.
        when (kind) {
            // Kinds 0 through 10 only cast and delegate; kinds 0 and 1 pass target uncast and cast
            // only argument.
            0 -> q8.a(target, argument as q8)
            1 -> se.a(argument as se, target)
            2 -> t1_2.b(target as k_2, argument as String)
            3 -> we_2.a(target as we_2, argument as Yd)
            // Kinds 3 to 7 call the same method name, and the cast on argument picks the overload,
            // so the kind must match the type of argument passed in.
            4 -> we_2.a(target as we_2, argument as AdMetaInfo)
            5 -> we_2.a(target as we_2, argument as D1)
            6 -> we_2.a(target as we_2, argument as ByteArray)
            7 -> we_2.a(target as we_2, argument as String)
            8 -> x2.a(target as l2_2, argument as z5_2)
            9 -> xc_2.a(target as xc_2, argument as yc_2)
            10 -> z6_2.a(target as z6_2, argument as c9_2)

            // Stores a new value on the holder and forwards it to the player only when it differs
            // from the previous one.
            11 -> {
                val holder = argument as p_2
                val value = target
                // The previous value is read before the assignment so the change test can run; the
                // new value is stored even when it is unchanged.
                val previous = holder.d
                holder.d = value
                // Uses equals, so storing 3 over an existing 3 sends nothing to the player.
                if (previous != value) {
                    val player = (holder.f as PlayerComponentListener).player
                    val newValue = value as Int
                    // The thread check runs before any renderer message or listener event is sent.
                    player.verifyApplicationThread()
                    // The same message type 10 with the same value goes to renderer kinds 1 and 2,
                    // and then listeners receive event 21.
                    player.sendRendererMessage(1, 10, newValue)
                    player.sendRendererMessage(2, 10, newValue)
                    player.listeners.sendEvent(21, IntValueEvent(newValue, 8))
                }
            }

            // Each run registers a new receiver instance wrapping the given holder, listening for
            // connectivity changes.
            12 -> (argument as Context)
                .registerReceiver(
                    MultiplexReceiver(
                        target as ExecutorHolder,
                        4,
                    ),
                    IntentFilter().apply {
                        addAction("android.net.conn.CONNECTIVITY_CHANGE")
                    },
                )

            // Reads the current connection and passes a code to the holder wrapped by the
            // receiver.
            13 -> {
                val receiver = target as MultiplexReceiver
                val context = argument as Context
                val holder = receiver.target as ExecutorHolder
                // 0 when unknown, 1 when offline, otherwise a code for the connection kind.
                val networkType = run {
                    // A missing connectivity service yields 0 rather than failing.
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            ?: return@run 0

                    // A SecurityException maps to 0 like a missing service, while a null active
                    // network maps to 1.
                    val activeInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (_: SecurityException) {
                        return@run 0
                    } ?: return@run 1

                    // A network that exists but is not connected counts as offline, the same as
                    // having none.
                    if (!activeInfo.isConnected) {
                        return@run 1
                    }

                    // Types 0, 4 and 5 are refined by subtype; other types map directly, e.g. type
                    // 1 gives 2, type 9 gives 7, and an unlisted type gives 8.
                    when (activeInfo.type) {
                        0, 4, 5 -> {
                            when (activeInfo.subtype) {
                                // Worked case: type 0 with subtype 13 yields 5, which on SDK 31 or
                                // later goes through the refiner instead of straight to the
                                // holder.
                                1, 2 -> 3
                                4, 15, 14, 7, 12, 5, 6, 8, 9, 10, 17, 3, 11 -> 4
                                13 -> 5
                                18 -> 2
                                20 -> {
                                    // On older platforms this subtype is reported as unknown.
                                    if (Platform.SDK_INT >= 29) 9 else 0
                                }

                                else -> 6
                            }
                        }

                        1 -> 2
                        9 -> 7
                        6 -> 5
                        else -> 8
                    }
                }

                // Code 5 is the only one refined further, and only on SDK 31 or later; in that
                // case the holder goes to the refiner instead of being updated here.
                if (Platform.SDK_INT >= 31 && networkType == 5) {
                    NetworkTypeRefiner.refine(context, holder)
                } else {
                    holder.updateNetworkType(networkType)
                }
            }

            14 -> HyBidAdvertisingId.b(
                target as HyBidAdvertisingId,
                argument as HyBidAdvertisingId.Listener,
            )

            // Kinds 15 and 16 are the success and failure paths of the same downloader, one
            // carrying the bitmap and one the exception.
            15 -> PNBitmapDownloader.a(target as PNBitmapDownloader, argument as Bitmap)
            16 -> PNBitmapDownloader.b(target as PNBitmapDownloader, argument as Exception)

            17 -> HyBidEndCardView.b(
                target as HyBidEndCardView,
                argument as CloseButtonListener,
            )

            // Creates the player for a URL, installs a callback pointing back to the controller,
            // and reports the view before storing the player.
            18 -> {
                val callback = target as VideoAdController
                val url = argument as String
                // Any Throwable is captured and turned into a PlayerError on the controller, and a
                // null message becomes "Unknown error".
                try {
                    val loader = f1.e(callback.context, url)
                    loader.callback = PlayerCallback(callback)
                    callback.listener?.onViewCreated(loader.createView())
                    // The player is stored only after the view is reported, so a throw in
                    // onViewCreated leaves videoPlayer unset.
                    callback.videoPlayer = loader
                } catch (error: Throwable) {
                    ResultFailures.capture(error)
                    callback.onError(
                        PlayerError(
                            error.message ?: "Unknown error",
                        ),
                    )
                }
            }

            // Points the existing player at a URI and prepares it; if kind 18 has not stored a
            // player, nothing happens.
            19 -> {
                val callback = target as VideoAdController
                val videoUri = argument as Uri
                try {
                    val loader = callback.videoPlayer
                    if (loader != null) {
                        // Failures while setting the source are swallowed, so prepare still runs
                        // and reports its own error.
                        try {
                            loader.setSource(videoUri)
                            // sourceUri is recorded only if setSource did not throw.
                            loader.sourceUri = videoUri
                        } catch (_: Exception) {
                        }
                        try {
                            loader.prepare()
                        } catch (error: Exception) {
                            val mediationError = PlayerError(
                                error.message ?: "Unknown error",
                            )
                            // A prepare error is reported through the player's callback only while
                            // the player is not released and has a callback; otherwise it is
                            // dropped.
                            if (!loader.released.get()) {
                                val followUp = loader.callback
                                if (followUp != null) {
                                    followUp.controller.onError(mediationError)
                                }
                            }
                        }
                    }
                } catch (error: Throwable) {
                    // Reached by non-Exception throwables from the player calls, or by anything
                    // thrown from the follow-up onError.
                    ResultFailures.capture(error)
                    callback.onError(
                        PlayerError(
                            error.message ?: "Unknown error",
                        ),
                    )
                }
            }

            20 -> InMobiSdk.c(target as SdkInitializationListener, argument as String)
            21 -> AppActivity.deliverNtpError(target as AppActivity.NTPTimeCallback, argument as Exception)

            22 -> LevelPlayNativeAd.e(target as LevelPlayNativeAd, argument as IronSourceError)

            // Applies a playback info update to the player once every pending operation has been
            // acknowledged.
            23 -> {
                val player = target as PlayerImpl
                val update = argument as PlaybackInfoUpdate
                // Subtracts this update's acks; e.g. 3 pending minus 2 leaves 1, so the method
                // returns early and waits for a later update.
                player.pendingOperationAcks -= update.operationAcks

                // A discontinuity is remembered on the player even when returning early, so the
                // update that brings the count to zero still reports it.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (player.pendingOperationAcks != 0) {
                    return
                }

                val timeline = update.playbackInfo.timeline
                // Going from a non-empty to an empty timeline clears the masked window index and
                // position.
                if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                    player.maskingWindowIndex = -1
                    player.maskingWindowPositionMs = 0L
                }
                if (!timeline.isEmpty()) {
                    // A non-empty timeline must be a PlaylistTimeline holding one child timeline
                    // per media source holder, assigned in the same order.
                    val timelines = (timeline as PlaylistTimeline).timelines
                    val timelineCount = timelines.size
                    Assertions.checkState(timelineCount == player.mediaSourceHolders.size)
                    for (i in 0 until timelineCount) {
                        (player.mediaSourceHolders[i] as PlaylistEntry).timeline = timelines[i]
                    }
                }
                // Stays Long.MIN_VALUE + 1 and positionDiscontinuity stays false unless a pending discontinuity
                // changed the period or the requested position.
                var discontinuityWindowStartPositionUs = -9223372036854775807L
                var positionDiscontinuity = false
                // A discontinuity counts only if the period changed or the requested position
                // differs from the current one; e.g. the same period with requested 5000 and
                // current 5000 gives false.
                if (player.pendingDiscontinuity) {
                    positionDiscontinuity =
                        update.playbackInfo.periodId != player.playbackInfo.periodId ||
                            update.playbackInfo.requestedContentPositionUs != player.playbackInfo.positionUs
                    if (positionDiscontinuity) {
                        // For an empty timeline or an ad period the requested position is used as
                        // is; otherwise the period's offset within its window is added.
                        discontinuityWindowStartPositionUs = if (timeline.isEmpty() ||
                            update.playbackInfo.periodId.isAd()
                        ) {
                            update.playbackInfo.requestedContentPositionUs
                        } else {
                            val playbackInfo = update.playbackInfo
                            val period = player.period
                            // Fills the player's shared period object, whose positionInWindowUs is
                            // read on the next line.
                            timeline.getPeriodByUid(
                                playbackInfo.periodId.periodUid,
                                period,
                            )
                            playbackInfo.requestedContentPositionUs + period.positionInWindowUs
                        }
                    }
                }

                // The pending flag is cleared, but pendingDiscontinuityReason stays until the next
                // discontinuity overwrites it.
                player.pendingDiscontinuity = false
                player.updatePlaybackInfo(
                    update.playbackInfo,
                    1,
                    positionDiscontinuity,
                    player.pendingDiscontinuityReason,
                    discontinuityWindowStartPositionUs,
                    -1,
                    false,
                )
            }

            // Clears the scheduled flag before running the task, so the task or anything it
            // triggers can schedule again; a null task only clears the flag.
            24 -> {
                val holder = target as TaskGate
                val task = argument as Runnable?
                holder.scheduled.set(false)
                task?.run()
            }

            // Kinds 25 to 28 and the final branch each forward one media metrics event to the
            // listener's matching report method.
            25 -> MediaMetricsListener.reportNetworkEvent(target as MediaMetricsListener, argument as NetworkEvent)
            26 -> MediaMetricsListener.reportPlaybackMetrics(target as MediaMetricsListener, argument as PlaybackMetrics)
            27 -> MediaMetricsListener.reportTrackChangeEvent(target as MediaMetricsListener, argument as TrackChangeEvent)
            28 -> MediaMetricsListener.reportPlaybackStateEvent(target as MediaMetricsListener, argument as PlaybackStateEvent)
            else -> MediaMetricsListener.reportPlaybackErrorEvent(target as MediaMetricsListener, argument as PlaybackErrorEvent)
        }
    }
}
