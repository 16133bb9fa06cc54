/*
 * Bundles one integer selector with two untyped objects so that a single Runnable can carry many
 * unrelated deferred calls into font loading, media playback, background work, event delivery and
 * ad or analytics SDK code. run() casts target and argument to the types its branch expects and
 * forwards them to one call or a short sequence of steps. A mismatch between kind and the objects
 * passed in is not caught when the task is built and only surfaces as a ClassCastException when it
 * runs. The instance holds nothing but its three constructor values and keeps no state between
 * runs.
 */
package app.dispatch

import android.app.Application
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.webkit.WebView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.VideoSize
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture

import playback.PlaybackInfoUpdate
import playback.PlayerImpl
import playback.PlaylistTimeline
import playback.Timeline

import manager.ManagerHolder

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinAd
import com.facebook.appevents.aam.MetadataViewObserver

import event.EventObject

import concurrent.PendingFuture

import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager

import callback.CallbackHolder

import util.Preconditions

import java.util.Arrays

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    /**
     * Each branch does its own casts of target and argument, so any caller that adds a new kind
     * needs a matching branch here with the same object order.
     */
    override fun run() {
        when (kind) {
            0 -> MetadataViewObserver.a(
                target as View,
                argument as MetadataViewObserver
            )
            1 -> (target as ResourcesCompat.FontCallback).c(argument as Typeface)
            2 -> {
                target as DispatchQueue
                argument as Runnable
                throw NullPointerException()
            }
            3 -> {
                // The observer's c() is read when the task runs, not when it is created, so the
                // argument receives the value current at execution time.
                val observer = target as NetworkTypeObserver
                (argument as androidx.media3.exoplayer.upstream.b_2).a(observer.c())
            }
            4 -> (target as AudioRendererEventListener.EventDispatcher).b.d(
                argument as String,
            )
            5 -> (target as AudioSink.Listener).a(argument as AudioSink.AudioTrackConfig)
            // Kinds 6, 7 and 8 share one dispatcher type and go through the same b field,
            // differing only in the payload passed on: a VideoSize, an Exception or a String.
            6 -> (target as VideoRendererEventListener.EventDispatcher).b.onVideoSizeChanged(
                argument as VideoSize,
            )
            7 -> (target as VideoRendererEventListener.EventDispatcher).b.o(
                argument as Exception,
            )
            8 -> (target as VideoRendererEventListener.EventDispatcher).b.b(
                argument as String,
            )
            9 -> {
                // Replaces the surface pair before releasing the old one: the fields are updated
                // and every listener in b is handed the new Surface, and only then are the
                // previous texture and surface released, so no listener is given one that has
                // already been released.
                val listeners = (target as SphericalGLSurfaceView).b
                val surfaceTexture = argument as SurfaceTexture
                val oldTexture = target.h
                val oldSurface = target.i
                // This new Surface is stored in i, so it is the one the next swap on this view
                // releases.
                val newSurface = Surface(surfaceTexture)
                target.h = surfaceTexture
                target.i = newSurface
                for (l in listeners){
                    l.t(newSurface)
                }
                // The safe calls skip the release of whichever previous value is null.
                oldTexture?.release()
                oldSurface?.release()
            }
            10 -> PlayerView.a(target as PlayerView, argument as Bitmap)
            11 -> {
                val tables = argument as Array<String>
                Arrays.copyOf(tables, tables.size)
                throw NullPointerException()
            }
            12 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                // The finally block makes executor.a() run after the command whether the command
                // returns or throws; an exception from the command still propagates out of run()
                // afterwards.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            13 -> {
                val processor = target as Processor
                val id = argument as WorkGenerationalId
                // The listener list j is walked while holding processor.k as a monitor, and its
                // size is captured once before the loop, so the loop relies on the list not
                // changing while that lock is held; each listener gets onExecuted(id, false).
                synchronized(processor.k) {
                    val listeners = processor.j
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val listener = listeners[i]
                        i++
                        (listener as ExecutionListener).onExecuted(id, false)
                    }
                }
            }
            14 -> {
                val worker = target as WorkerWrapper
                val future = argument as PendingFuture
                // Nothing happens unless the worker's r future is already cancelled, in which case
                // the pending future is cancelled with interruption allowed.
                if (worker.r.isCancelled()) future.cancel(true)
            }
            15 -> {
                val limiter = target as TimeLimiter
                val token = argument as StartStopToken
                limiter.b.c(token, 3)
            }
            16 -> {
                val listeners = target as List<ConstraintListener>
                val tracker = argument as ConstraintTracker
                // The tracker's e value is read again for each listener, so every listener sees
                // the value current at the moment it is notified.
                for (l in listeners) {
                    l.a(
                        tracker.e,
                    )
                }
            }
            17 -> {
                val foregroundRunnable = target as WorkForegroundRunnable
                val future = argument as SettableFuture<Any?>
                // When b is already cancelled the result future is cancelled and
                // getForegroundInfoAsync() is never called.
                if (foregroundRunnable.b.isCancelled()) {
                    future.cancel(true)
                } else {
                    future.j(
                        foregroundRunnable.e.getForegroundInfoAsync(),
                    )
                }
            }
            18 -> {
                val player = target as PlayerImpl
                val update = argument as PlaybackInfoUpdate
                // Acknowledgements accumulate across updates: each update subtracts its own count,
                // and its discontinuity and play-when-ready reasons are stored on the player for
                // whichever update later brings the count to zero. Example: with 3 pending, an
                // update carrying 2 leaves 1 and only records its flags; the next update carrying
                // 1 reaches 0 and is applied.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                if (update.positionDiscontinuity) {
                    // A later update's reason overwrites an earlier one, and pendingDiscontinuity
                    // stays true until an applying update clears it below.
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                // The update is applied only once every pending operation has been acknowledged
                if (remainingAcks == 0) {
                    val newTimeline = update.playbackInfo.timeline
                    // Only the change from a non-empty to an empty timeline resets the masking
                    // index to -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline is cast to PlaylistTimeline, and its child timelines
                        // are assigned by index to mediaItemHolders; the counts are compared
                        // before any holder is written.
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        Preconditions.checkArgument(timelines.size == player.mediaItemHolders.size)
                        for (index in 0 until timelines.size) {
                            player.mediaItemHolders[index].timeline = timelines[index] as Timeline
                        }
                    }
                    // positionDiscontinuity starts true and is cleared when no discontinuity is
                    // pending, or when the new period id and discontinuity start equal the current
                    // period id and position. A discontinuity that lands exactly where playback
                    // already is therefore is reported as none.
                    var positionDiscontinuity = true
                    // This value is passed on unchanged unless a position discontinuity is
                    // confirmed below.
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    if (player.pendingDiscontinuity) {
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) &&
                            update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a non-ad period in a non-empty timeline, the period-relative
                            // start is converted to a window position by adding positionInWindowUs
                            // from the reused player.period after getPeriodByUid. Example: a start
                            // of 2_000_000 us in a period 5_000_000 us into its window gives
                            // 7_000_000. Ads and empty timelines keep the period-relative start.
                            if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                val playbackInfo = update.playbackInfo
                                val periodId = playbackInfo.periodId
                                val startPositionUs = playbackInfo.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityWindowStartPositionUs = startPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityWindowStartPositionUs = update.playbackInfo.discontinuityStartPositionUs
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }
                    // Cleared before updatePlaybackInfo so the next batch starts with nothing
                    // pending; the two pending reason fields are not reset here and keep their
                    // values until a later update overwrites them.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        false,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityWindowStartPositionUs,
                        -1,
                        false,
                    )
                }
            }
            19 -> {
                val holder = target as ManagerHolder
                val event = argument as EventObject
                val callback = holder.callback
                // With no callback the event is dropped; a non-null callback must be a
                // CallbackHolder, or the cast throws.
                if (callback != null) {
                    (callback as CallbackHolder).listener.onEvent(event)
                }
            }
            // Kinds 20 to 28 and the fallback each pass target and argument to a single static
            // helper of the target's class, with nothing read or kept here.
            20 -> BaseViewabilityManager.a(
                target as BaseViewabilityManager,
                argument as Application,
            )
            21 -> {
                val handler = target as ActivityHandler
                ActivityHandler.U(
                    argument as AdjustThirdPartySharing,
                    handler,
                )
            }
            22 -> ActivityHandler.g(target as ActivityHandler, argument as AdjustConfig)
            23 -> ApsAdViewImpl.f(
                target as ApsAdViewImpl,
                argument as String,
            )
            24 -> ApsAdViewWebBridge.a(
                target as ApsAdViewWebBridge,
                argument as String,
            )
            25 -> AppLovinFullscreenActivity.c(target as AppLovinFullscreenActivity, argument as Long)
            26 -> AppLovinFullscreenActivity.d(
                target as AppLovinFullscreenActivity,
                argument as com.applovin.impl.m2_2,
            )
            27 -> com.applovin.impl.adview.a_2.a(
                target as com.applovin.impl.adview.a_2,
                argument as MotionEvent,
            )
            // Kind 28 and every unlisted kind, negative values included, go to static helpers of
            // the same class, differing in the argument: a WebView here and an ad object in the
            // fallback.
            28 -> com.applovin.impl.adview.a_2.t(
                target as com.applovin.impl.adview.a_2,
                argument as WebView,
            )
            else -> com.applovin.impl.adview.a_2.p(
                target as com.applovin.impl.adview.a_2,
                argument as AppLovinAd,
            )
        }
    }
}
