/*
 * Wraps one object, `target`, and routes calls from many callback and provider interfaces to it,
 * with the integer `kind` choosing which role the instance plays. Most methods cast `target` to
 * the type they need and forward the event, so calling a method meant for another role fails with
 * a ClassCastException. A few methods also branch on `kind`: onSuccess(result), onError,
 * openChannel, onRequestFailed and onRequestSuccess. The larger blocks of logic are an exponential
 * backoff for initialization retries, Matroska block and element parsing against shared
 * MkvExtractor state, start and end transition values for views, and an ad-response cache with
 * per-placement size and retain limits.
 */
package adapters2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView

import bitmaps.BitmapUtils

import bridge.ResultHandler

import cache.MemoryStore
import cache.MemoryValue

import callbacks.ResultCallback

import coil.memory.MemoryCache

import color.ColorMapping

import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener

import core.Logger
import core.MainThread
import core.VisibilityCallback

import definitions.DefinitionRegistry

import disk.CacheSnapshot

import diskcache.CacheEditor

import display.Direction
import display.DisplayError
import display.DisplayParams
import display.EventType
import display.PlayerEvent

import downloads.DownloadTask

import errors.AdError

import extractor.CryptoInfo
import extractor.InputSource

import flags.FlagSetBuilder

import imageload.ImagePainter
import imageload.LoadingState

import images.ImageListener

import io.bidmachine.AdListener
import io.bidmachine.AdRequest
import io.bidmachine.AdView
import io.bidmachine.AdsFormat
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkConfig
import io.bidmachine.NetworkConfigParams
import io.bidmachine.NetworkInitializationCallback
import io.bidmachine.TrackEventType
import io.bidmachine.ViewAd
import io.bidmachine.ViewAdObject
import io.bidmachine.c0
import io.bidmachine.d2_2
import io.bidmachine.m_2
import io.bidmachine.protobuf.AdCacheControl
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.q_2
import io.bidmachine.w1_2
import io.bidmachine.x1_2
import io.bidmachine.x2
import io.bidmachine.y1_2

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import listeners.CompletionListener

import loader.LoadCallback
import loader.LoadErrorAction
import loader.Loadable
import loader.Loader

import memory.BitmapSink

import mkv.MkvExtractor

import parsing.ParserException

import rendering.AdRenderer

import storage.StorageConfig

import tasks.StatusListener

import transition.TransitionProvider
import transition.TransitionValues

/**
 * Each instance is meant to serve one role, so callers must use the constructor or kind that
 * matches the interface methods they will call.
 */
class MultiTypeAdapter : LoadCallback, ResultCallback, AdListener<ViewAd>, OnSuccessListener<Any?>,
    VisibilityCallback, InstallReferrerStateListener, NetworkInitializationCallback, NetworkConfigParams,
    CompletionListener, ImageListener, BitmapSink, StatusListener, TransitionProvider, MemoryStore {

    /**
     * Some methods read this selector to pick a branch. The activity, application, DisplayParams
     * and Map constructors fix it at 25, 17, 28 and 27. The Int and (Any, Int) constructors take
     * it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * Set once in a constructor and never reassigned. Its expected runtime type depends on the
     * method called: NetworkConfig for the network-param methods, MkvExtractor for readElement and
     * readLongElement, and AdView for the ad listener callbacks.
     */
    @JvmField
    val target: Any

    /**
     * Kind 18 wraps a new DefinitionRegistry, which addDefinition uses. Every other kind wraps a
     * FlagSetBuilder created with 0, which setFlag uses.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            18 -> DefinitionRegistry()
            else -> FlagSetBuilder(0)
        }
    }

    /**
     * Keeps the activity, which getDatabasePath and getSharedPrefsPath use to find the app's data
     * directory.
     */
    constructor(activity: Activity, options: StorageConfig?) {
        kind = 25
        target = activity
    }

    /**
     * The target is a private SharedPreferences file opened through the application context rather
     * than through any activity.
     */
    constructor(application: Application) {
        kind = 17
        target = application.applicationContext.getSharedPreferences("com.tiktok.sdk.keystore", Context.MODE_PRIVATE)
    }

    /**
     * The DisplayParams supply the per-event attach animations that startValues and endValues look
     * up.
     */
    constructor(params: DisplayParams) {
        kind = 28
        target = params
    }

    /**
     * General form for roles without a dedicated constructor. The target comes first and the kind
     * second, the reverse of what the argument names might suggest.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(params: Map<*, *>) {
        kind = 27
        target = params
    }

    private fun handleError(error: DisplayError) {}

    /**
     * Forwards completion to the renderer's controller as PlayerEvent.OnComplete without checking
     * kind.
     */
    override fun onComplete() {
        (target as AdRenderer).controller.onPlayerEvent(PlayerEvent.OnComplete)
    }

    /**
     * Only kind 12 passes errors on to its ResultHandler. For every other kind the error is
     * dropped.
     */
    override fun onError(error: DisplayError) {
        if (kind != 12) return
        (target as ResultHandler).onError(error)
    }

    /**
     * Registers the definition in the wrapped DefinitionRegistry (kind 18) and passes the value
     * that register returns to a_2.w.
     */
    fun addDefinition(definition: x2) {
        androidx.media3.extractor.a_2.w((target as DefinitionRegistry).register(definition))
    }

    /**
     * Passes the key, bitmap and extras along with the bitmap's byte count, which BitmapUtils
     * computes here.
     */
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        (target as com.unity3d.scar.adapter.common.a_2).l(key, bitmap, extras, BitmapUtils.byteCount(bitmap))
    }

    override fun onImageError(errorDrawable: Drawable?) {
        // no-op
    }

    /**
     * A null placeholder drawable gives a LoadingState with no painter rather than an error.
     */
    override fun onImageStart(drawable: Drawable?) {
        val painter = target as ImagePainter
        painter.updateState(LoadingState(if (drawable != null) painter.toPainter(drawable) else null))
    }

    /**
     * Handles a failed init request with capped exponential backoff. The wait h is doubled on each
     * consecutive failure and clamped to y1_2.j. For example, with h at 4000 and a cap of 10000,
     * the next two failures give 8000 and then 10000.
     */
    override fun onFailure(result: Any?) {
        val adError = result as AdError
        val initManager = (target as x1_2).b
        var delay = 0L
        // Backoff only advances when initManager.f is empty. Otherwise delay stays 0, the retry
        // runnable is posted with no wait, and listener g is not told.
        if (initManager.f.isEmpty()) {
            val waitMillis = initManager.h
            // A wait of zero or less means no failure has happened since the last success, because
            // onSuccess for kind 7 resets h to 0. Backoff therefore restarts at y1_2.i.
            if (waitMillis <= 0L) {
                initManager.h = y1_2.i
            } else {
                val doubled = waitMillis * 2L
                initManager.h = doubled
                val maxWait = y1_2.j
                if (doubled >= maxWait) {
                    initManager.h = maxWait
                }
            }
            delay = initManager.h
            Logger.log(w1_2(delay))
            // The listener g, if one is set, hears the error only on the backoff path.
            initManager.g?.e(adError)
        }
        // The retry runnable d is scheduled on every failure. onSuccess for kind 7 removes it
        // again.
        MainThread.handler.postDelayed(initManager.d, delay)
        // The InitLoading tracking event is finished with the error on both paths.
        initManager.c.eventFinish(TrackEventType.InitLoading, null, null, adError)
    }

    /**
     * Returns whatever the ad's process callback reports for the tracker-shown event.
     */
    override fun onTrackerShown(): Boolean {
        return (target as ViewAdObject).processCallback.processVisibilityTrackerShown()
    }

    override fun onLoadCanceled(source: Loadable, startOffset: Long, bytesLoaded: Long, released: Boolean) = Unit

    /**
     * Looks up one network parameter and returns null when the key is absent.
     */
    override fun getFromNetworkParams(key: String): String? {
        return (target as NetworkConfig).networkParams[key]
    }

    override fun onTrackerImpression() {
        (target as ViewAdObject).processCallback.processVisibilityTrackerImpression()
    }

    override fun onImageSuccess(drawable: Drawable?) = Unit

    override fun onLoadStarted(source: Loadable, startOffset: Long, bytesLoaded: Long, retryCount: Int) {
        // no-op
    }

    /**
     * For switch-map case 1 the view starts at the offset built from its attach animation. For
     * case 2 it starts from its current values. The case is read at eventType.ordinal, so every
     * event type passed in must have an entry in that table.
     */
    override fun startValues(view: View, eventType: EventType): TransitionValues {
        return when (rg.l_2.`$SwitchMap$eh$f`[eventType.ordinal]) {
            1 -> {
                val attachAnimation = (target as DisplayParams).attachInfo[eventType]
                // With no attach info for this event, order is 0 and direction is null. Attach
                // info that has no direction falls back to Left.
                val order = attachAnimation?.order ?: 0
                val direction = if (attachAnimation != null) attachAnimation.direction ?: Direction.Left else null
                buildTransition(view, order, direction)
            }
            2 -> TransitionValues(view)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Mirror of startValues. Case 1 ends at alpha 1 with zero translation. Case 2 moves out toward
     * the opposite of the configured direction.
     */
    override fun endValues(view: View, eventType: EventType): TransitionValues {
        return when (rg.l_2.`$SwitchMap$eh$f`[eventType.ordinal]) {
            1 -> TransitionValues(1.0f, 0.0f, 0.0f)
            2 -> {
                val attachAnimation = (target as DisplayParams).attachInfo[eventType]
                val order = attachAnimation?.order ?: 0
                // The Left fallback is applied before opposite(), so attach info without a
                // direction exits toward Left's opposite.
                val direction = if (attachAnimation != null) {
                    (attachAnimation.direction ?: Direction.Left).opposite()
                } else {
                    null
                }
                buildTransition(view, order, direction)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reads SessionState.active under its lock. If the session is no longer active, the task's
     * callback gets an IOException wrapping a ConcurrentModificationException and finish() is not
     * called.
     */
    override fun onLoadCompleted(source: Loadable, startOffset: Long, bytesLoaded: Long) {
        val task = target as DownloadTask
        val active = synchronized(SessionState.lock) { SessionState.active }
        if (!active) {
            task.callback.onError(IOException(ConcurrentModificationException()))
            return
        }
        task.finish()
    }

    /**
     * Every load error goes straight to the task's callback and the loader is told not to retry,
     * so errorCount never changes the outcome.
     */
    override fun onLoadError(source: Loadable, startOffset: Long, bytesLoaded: Long, error: IOException, errorCount: Int): LoadErrorAction {
        (target as DownloadTask).callback.onError(error)
        return Loader.DONT_RETRY
    }

    /**
     * Builds the result lazily. A format with no configs, or whose items all prepare to null, gets
     * no entry, and if no format gets one the method returns null rather than an empty map. For
     * example, formats (A, B) where only A has two items that prepare to c1 and c2 give {A=[c1,
     * c2]}.
     */
    override fun obtainNetworkMediationConfigs(vararg formats: AdsFormat): EnumMap<AdsFormat, List<Map<String, String>>>? {
        val config = target as NetworkConfig
        // An empty formats argument returns null before the config is read.
        if (formats.isEmpty()) return null

        var result: EnumMap<AdsFormat, List<Map<String, String>>>? = null
        for (format in formats) {
            var prepared: MutableList<Map<String, String>>? = null
            val source = config.typedMediationConfigs?.get(format)
            if (source != null) {
                for (index in 0 until source.size) {
                    val item = source[index]
                    // Null items are skipped, and prepareTypedMediationConfig can also drop an
                    // item by returning null.
                    val mediationConfig = if (item != null) config.prepareTypedMediationConfig(item) else null
                    if (mediationConfig != null) {
                        if (prepared == null) {
                            prepared = ArrayList()
                        }
                        prepared.add(mediationConfig)
                    }
                }
            }
            if (prepared != null) {
                if (result == null) {
                    result = EnumMap(AdsFormat::class.java)
                }
                // If the same format appears twice in formats, the later entry replaces the
                // earlier one.
                result[format] = prepared
            }
        }
        return result
    }

    override fun obtainNetworkParams(): Map<String, String> {
        // Returns a new HashMap copy of networkParams, so changes to the result do not reach the
        // config.
        return HashMap((target as NetworkConfig).networkParams)
    }

    /**
     * Reports the wrapping AdView, not the ViewAd, to the external listener. The same pattern
     * holds for the other forwarded ad events, and with no external listener the event is dropped.
     */
    override fun onAdClicked(ad: ViewAd) {
        val adView = target as AdView
        adView.externalListener?.onAdClicked(adView)
    }

    override fun onAdExpired(ad: ViewAd) {
        val adView = target as AdView
        adView.externalListener?.onAdExpired(adView)
    }

    override fun onAdImpression(ad: ViewAd) {
        val adView = target as AdView
        adView.externalListener?.onAdImpression(adView)
    }

    override fun onAdLoadFailed(ad: ViewAd, error: AdError) {
        val adView = target as AdView
        adView.externalListener?.onAdLoadFailed(adView, error)
    }

    override fun onAdLoaded(ad: ViewAd) {
        // no-op
    }

    override fun onAdShowFailed(ad: ViewAd, error: AdError) {
        val adView = target as AdView
        adView.externalListener?.onAdShowFailed(adView, error)
    }

    /**
     * Clears both init flags, tells each queued callback about the failure, then empties the set
     * so those callbacks are not notified again by a later outcome.
     */
    override fun onFail(errorMessage: String) {
        val adapter = target as NetworkAdapter
        adapter.isInitialized.set(false)
        adapter.isInitializing.set(false)
        for (callback in adapter.initializeCallbackSet) {
            callback.onFail(adapter, errorMessage)
        }
        adapter.initializeCallbackSet.clear()
    }

    override fun onInstallReferrerServiceDisconnected() {
        // no-op
    }

    /**
     * Handles the referrer response on a new thread rather than the calling one, passing this
     * adapter and the response code to d2_2.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Thread(d2_2(this, responseCode)).start()
    }

    /**
     * Follows the same sequence as onFail, but marks the adapter as initialized and calls
     * onSuccess on each queued callback.
     */
    override fun onSuccess() {
        val adapter = target as NetworkAdapter
        adapter.isInitialized.set(true)
        adapter.isInitializing.set(false)
        for (callback in adapter.initializeCallbackSet) {
            callback.onSuccess(adapter)
        }
        adapter.initializeCallbackSet.clear()
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {
                val info = result as AppSetIdInfo
                // Only an id with scope 2 is stored. Any other scope leaves c0.b unchanged.
                if (info.scope == 2) {
                    (target as c0).b = info.id
                }
            }
            7 -> {
                val response = result as InitResponse
                val initManager = (target as x1_2).b
                // Resetting h to 0 makes the next onFailure restart backoff at y1_2.i. Removing d
                // cancels any retry still pending.
                initManager.h = 0L
                MainThread.handler.removeCallbacks(initManager.d)
                initManager.g?.onSuccess(response)
                initManager.c.eventFinish(TrackEventType.InitLoading, null, null, null)
            }
            // Kind 12 expects the result to be a String.
            12 -> (target as ResultHandler).onResult(result as String)
            else -> {
                // Every kind not listed above expects a Bitmap, and a target that is an AdRenderer
                // whose imageView is an ImageView.
                val bitmap = result as Bitmap
                ((target as AdRenderer).imageView as ImageView).setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Only adds the flag. Passing false does not remove a flag that was already added.
     */
    fun setFlag(flag: Int, enabled: Boolean) {
        val flags = target as FlagSetBuilder
        if (enabled) {
            flags.add(flag)
        }
    }

    override fun onStatusChanged(sessionId: Int) {
        // no-op
    }

    /**
     * Handles binary Matroska elements for the wrapped MkvExtractor. For block elements 161 and
     * 163, parsing runs in stages kept in blockState: 0 reads the track number, 1 reads the
     * timecode, flags and lacing sizes, and 2 writes the samples. Because the stage persists in
     * the extractor, a repeated call continues after the last completed stage. Other ids copy
     * element bytes into the current track or the extractor's seek state.
     */
    @Throws(ParserException::class)
    fun readElement(id: Int, contentSize: Int, input: InputSource) {
        val extractor = target as MkvExtractor
        val varintReader = extractor.varintReader
        val tracks = extractor.tracks
        val seekEntryIdBytes = extractor.seekEntryIdBytes
        val scratch = extractor.scratch

        if (id == 161 || id == 163) {
            if (extractor.blockState == 0) {
                // The track number is an unsigned varint of at most 8 bytes. Its byte length is
                // kept because every later size calculation subtracts it from contentSize.
                extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                extractor.blockTrackNumberLength = varintReader.lastLength
                // Duration goes back to the unset value Long.MIN_VALUE + 1 until readLongElement
                // handles id 155.
                extractor.blockDurationUs = -9223372036854775807L
                extractor.blockState = 1
                scratch.reset(0)
            }

            // A block for an unknown track is skipped in full and blockState returns to 0, so the
            // next block starts fresh.
            val track = tracks.get(extractor.blockTrackNumber) ?: run {
                input.skipFully(contentSize - extractor.blockTrackNumberLength)
                extractor.blockState = 0
                return
            }
            // Throws if the track's output has not been set.
            track.output!!

            if (extractor.blockState == 1) {
                // Reads the 2-byte relative timecode and the flags byte into scratch bytes 0 to 2.
                extractor.readScratch(input, 3)
                // Bits 1-2 of the flags byte select the lacing mode.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                // With no lacing there is one sample that fills the rest of the block after the
                // track number and the 3 header bytes. For example, contentSize 100 with a 1-byte
                // track number gives 96.
                if (lacing == 0) {
                    extractor.blockSampleCount = 1
                    var sizes: IntArray? = extractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.blockSampleSizes = sizes
                    sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                } else {
                    extractor.readScratch(input, 4)
                    // Byte 3 holds the sample count minus one, so 0 means 1 sample and 0xff means
                    // 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    extractor.blockSampleCount = sampleCount
                    var sizes: IntArray? = extractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // When the array is too small it grows to at least twice its size, which
                        // avoids reallocating for every block.
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    extractor.blockSampleSizes = sizes
                    when (lacing) {
                        2 -> {
                            // Fixed-size lacing: all samples share the same size.
                            val sizeEach = contentSize - extractor.blockTrackNumberLength - 4
                            val length = extractor.blockSampleCount
                            // Integer division drops any remainder. For example, 4 samples in
                            // contentSize 100 with a 1-byte track number give (100 - 1 - 4) / 4 =
                            // 23 bytes each.
                            Arrays.fill(sizes, 0, length, sizeEach / length)
                        }
                        1 -> {
                            // Xiph lacing: each size is a run of 255 bytes closed by a smaller byte.
                            var sum = 0
                            // index starts after the 4 header bytes already in scratch, and each
                            // lacing byte extends the scratch read by one byte.
                            var index = 4
                            var sampleIndex = 0
                            val lastSample = extractor.blockSampleCount - 1
                            while (sampleIndex < lastSample) {
                                extractor.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val next = index + 1
                                    extractor.readScratch(input, next)
                                    val lacingByte = scratch.data[index].toInt() and 0xff
                                    extractor.blockSampleSizes[sampleIndex] += lacingByte
                                    val value = extractor.blockSampleSizes[sampleIndex]
                                    index = next
                                    // A byte below 255 closes the current size. For example, bytes
                                    // 255, 255, 10 give a sample of 520.
                                    if (lacingByte != 255) {
                                        sum += value
                                        sampleIndex++
                                        break
                                    }
                                }
                            }
                            // The last sample takes what remains: contentSize minus the
                            // track-number length, minus the header and lacing bytes counted by
                            // index, minus the earlier sizes.
                            extractor.blockSampleSizes[lastSample] = contentSize - extractor.blockTrackNumberLength - index - sum
                        }
                        else -> {
                            if (lacing != 3) {
                                throw ParserException.create(null, "Unexpected lacing value: $lacing")
                            }
                            // EBML lacing: the first size is a varint, the rest are signed differences.
                            var sum = 0
                            var index = 4
                            var sampleIndex = 0
                            val lastSample = extractor.blockSampleCount - 1
                            while (sampleIndex < lastSample) {
                                extractor.blockSampleSizes[sampleIndex] = 0
                                var pos = index + 1
                                extractor.readScratch(input, pos)
                                // A first byte of zero has no marker bit set, so the varint length
                                // cannot be found.
                                if (scratch.data[index].toInt() == 0) {
                                    throw ParserException.create(null, "No valid varint length mask found")
                                }
                                var len = 0
                                var varLen = pos
                                var value = 0L
                                // Looks for the highest set bit. len counts the leading zero bits,
                                // giving a varint of len + 1 bytes.
                                while (len < 8) {
                                    val mask = 1 shl (7 - len)
                                    if ((scratch.data[index].toInt() and mask) == 0) {
                                        len++
                                        continue
                                    }
                                    varLen = pos + len
                                    extractor.readScratch(input, varLen)
                                    // Masks the marker bit off the first byte, then appends the
                                    // following bytes big-endian.
                                    value = (scratch.data[index].toInt() and 0xff and mask.inv()).toLong()
                                    while (pos < varLen) {
                                        value = (value shl 8) or (scratch.data[pos].toInt() and 0xff).toLong()
                                        pos++
                                    }
                                    if (sampleIndex > 0) {
                                        // Every size after the first is a signed difference stored
                                        // with a bias of 2^(7(len+1)-1) - 1. For example, a 1-byte
                                        // 0xBF masks to 63, and 63 minus the bias of 63 is 0,
                                        // meaning the same size as the previous sample.
                                        value -= (1L shl (len * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // Rejects any value that does not fit in an Int before it is
                                // converted.
                                if (value < Int.MIN_VALUE || value > Int.MAX_VALUE) {
                                    throw ParserException.create(null, "EBML lacing sample size out of range.")
                                }
                                var size = value.toInt()
                                val blockSizes = extractor.blockSampleSizes
                                if (sampleIndex != 0) {
                                    // The difference is added to the previous sample's size, so
                                    // sizes build on each other in order.
                                    size += blockSizes[sampleIndex - 1]
                                }
                                blockSizes[sampleIndex] = size
                                sum += size
                                sampleIndex++
                                index = varLen
                            }
                            // As with Xiph lacing, the last sample gets whatever bytes remain
                            // after the lacing header and the earlier sizes.
                            extractor.blockSampleSizes[lastSample] = contentSize - extractor.blockTrackNumberLength - index - sum
                        }
                    }
                }

                val header = scratch.data
                // header[0] is not masked, so the timecode keeps its sign as a signed 16-bit
                // big-endian offset. It is scaled to microseconds and added to the cluster time
                // that readLongElement sets for id 231.
                extractor.blockTimeUs = extractor.scaleTimecodeToUs(((header[0].toInt() shl 8) or (header[1].toInt() and 0xff)).toLong()) + extractor.clusterTimecodeUs
                // blockFlags becomes 1 when the track type is 2, or when the element is id 163 and
                // the flags byte has its top bit set. Otherwise it is 0.
                extractor.blockFlags = if (track.type == 2 || (id == 163 && (scratch.data[2].toInt() and 0x80) == 128)) 1 else 0
                extractor.blockState = 2
                extractor.blockSampleIndex = 0
            }

            // For id 161 each sample is written with writeSampleData's last argument true and the
            // returned value is stored back in blockSampleSizes. Nothing is committed here and
            // blockState stays at 2.
            if (id != 163) {
                while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                    val lacingIndex = extractor.blockSampleIndex
                    val sizes = extractor.blockSampleSizes
                    sizes[lacingIndex] = extractor.writeSampleData(input, track, sizes[lacingIndex], true)
                    extractor.blockSampleIndex++
                }
                return
            }

            while (true) {
                val blockIndex = extractor.blockSampleIndex
                if (blockIndex >= extractor.blockSampleCount) {
                    break
                }
                val frameSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes[blockIndex], false)
                // Each laced sample is offset by its index times the track's default duration,
                // converted from ns to µs. For example, index 2 with 20,000,000 ns gives
                // blockTimeUs + 40,000.
                val currentTimeUs = extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + extractor.blockTimeUs
                extractor.commitSampleToOutput(track, currentTimeUs, extractor.blockFlags, frameSize, 0)
                extractor.blockSampleIndex++
            }
            // Returning to stage 0 makes the next block element start by reading a new track
            // number.
            extractor.blockState = 0
            return
        }

        when (id) {
            // These track-level cases attach the buffer to the current track first and then fill
            // it with the element's bytes.
            30322 -> {
                extractor.assertInTrackEntry(id)
                val buffer = ByteArray(contentSize)
                extractor.currentTrack.projectionData = buffer
                input.readFully(buffer, 0, contentSize)
            }
            25506 -> {
                extractor.assertInTrackEntry(id)
                val buffer = ByteArray(contentSize)
                extractor.currentTrack.codecPrivate = buffer
                input.readFully(buffer, 0, contentSize)
            }
            21419 -> {
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                // Right-aligns up to 4 bytes in a zeroed buffer so readUnsignedInt returns the id.
                // For example, the two bytes 0x12 0x34 give 0x1234.
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize)
                seekEntryIdBytes.setPosition(0)
                extractor.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            18402 -> {
                val data = ByteArray(contentSize)
                input.readFully(data, 0, contentSize)
                extractor.assertInTrackEntry(id)
                // Wraps the element's bytes in a CryptoInfo whose first argument is 1 and whose
                // two trailing arguments are 0.
                extractor.currentTrack.cryptoData = CryptoInfo(1, data, 0, 0)
            }
            16981 -> {
                extractor.assertInTrackEntry(id)
                val buffer = ByteArray(contentSize)
                extractor.currentTrack.sampleStrippedBytes = buffer
                input.readFully(buffer, 0, contentSize)
            }
            16877 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack
                val addIdType = track.blockAddIdType
                // Extra data is kept only for the two block-add id types compared here. Any other
                // type is skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val data = ByteArray(contentSize)
                    track.blockAddIdExtraData = data
                    input.readFully(data, 0, contentSize)
                }
            }
            165 -> {
                // The additional data is read only while a block is in stage 2, for additional id
                // 4 on a V_VP9 track. In stage 2 with any other combination the element is
                // skipped.
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber)
                    val additionalData = extractor.blockAdditionalData
                    // blockAdditionalId comes from id 238 in readLongElement.
                    if (extractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        additionalData.reset(contentSize)
                        input.readFully(additionalData.data, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                }
            }
            else -> throw ParserException.create(null, "Unexpected id: $id")
        }
    }

    /**
     * Returns the removed value, or null when the key was absent.
     */
    override fun removeFromNetworkParams(key: String): String? {
        return (target as NetworkConfig).networkParams.remove(key)
    }

    /**
     * Always reports a miss, so lookups through this adapter never return a cached value.
     */
    override fun get(key: MemoryCache.Key): MemoryValue? {
        return null
    }

    /**
     * Completes the edit and takes the snapshot inside one synchronized block on the cache, so
     * code synchronizing on the same cache cannot run between the two steps. Returns null when the
     * cache has no snapshot for the entry's key.
     */
    @Throws(IOException::class)
    fun commitAndGet(): CacheSnapshot? {
        val editor = target as CacheEditor
        val cache = editor.cache
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.getSnapshot(editor.entry.key)
        }
        if (snapshot != null) {
            return CacheSnapshot(snapshot)
        }
        return null
    }

    /**
     * Kind 23 opens a File. Every other kind expects a ParcelFileDescriptor.
     */
    @Throws(IOException::class)
    fun openChannel(): FileChannel {
        when (kind) {
            23 -> return FileInputStream(target as File).channel
            else -> {
                val descriptor = target as ParcelFileDescriptor
                // A statSize of -1 means the descriptor is not a regular file, so it is closed
                // before the exception is thrown.
                if (descriptor.statSize == -1L) {
                    descriptor.close()
                    throw IllegalArgumentException("Not a file: $descriptor")
                }
                // AutoCloseInputStream closes the descriptor when the stream, and with it the
                // channel, is closed.
                return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
            }
        }
    }

    /**
     * Creates a databases folder next to the activity's files directory if needed, then builds the
     * result from that folder path and the name using a_2.v.
     */
    fun getDatabasePath(name: String): String {
        val path: String = (target as Activity).filesDir.parent + "/databases/"

        val fileDir = File(path)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        return androidx.compose.material.a_2.v(path, name)
    }

    fun getSharedPrefsPath(fileName: String): String {
        var fName: String = fileName
        val path: String = (target as Activity).filesDir.parent + "/shared_prefs/"

        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // Adds .xml only when it is missing, so "prefs" and "prefs.xml" produce the same path.
        if (!fName.endsWith(".xml")) {
            fName += ".xml"
        }

        return androidx.compose.material.a_2.v(path, fName)
    }

    /**
     * Applies unsigned integer elements to the extractor. Track fields are written to currentTrack
     * after assertInTrackEntry. The encoding and version ids throw ParserException for values they
     * do not accept. Ids not listed here are ignored.
     */
    @Throws(ParserException::class)
    fun readLongElement(id: Int, value: Long) {
        val extractor = target as MkvExtractor
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException.create(null, "ContentEncodingOrder $value not supported")
            }
            // Only the exact value checked in each of these cases passes. DocTypeReadVersion is
            // the exception and accepts 1 or 2.
            20530 -> if (value != 1L) {
                throw ParserException.create(null, "ContentEncodingScope $value not supported")
            }
            131 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.type = value.toInt()
            }
            136 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagDefault = value == 1L
            }
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
            159 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.width = value.toInt()
            }
            179 -> {
                // Each cue time is scaled to microseconds and appended, in the same order as the
                // cue points.
                extractor.assertInCues(id)
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
            }
            186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.height = value.toInt()
            }
            215 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.number = value.toInt()
            }
            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
            238 -> extractor.blockAdditionalId = value.toInt()
            241 -> {
                // Keeps only the first cluster position of each cue point. Later ones are ignored
                // until seenClusterPositionForCurrentCuePoint is reset.
                if (!extractor.seenClusterPositionForCurrentCuePoint) {
                    extractor.assertInCues(id)
                    extractor.cueClusterPositions.add(value)
                    extractor.seenClusterPositionForCurrentCuePoint = true
                }
            }
            251 -> extractor.blockHasReferenceBlock = true
            16871 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.create(null, "ContentCompAlgo $value not supported")
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.create(null, "DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) {
                throw ParserException.create(null, "EBMLReadVersion $value not supported")
            }
            18401 -> if (value != 5L) {
                throw ParserException.create(null, "ContentEncAlgo $value not supported")
            }
            18408 -> if (value != 1L) {
                throw ParserException.create(null, "AESSettingsCipherMode $value not supported")
            }
            // Seek positions are relative to the segment content, so the segment's start position
            // is added.
            21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                extractor.assertInTrackEntry(id)
                // Inputs 0, 1, 3 and 15 map to stereo modes 0, 2, 1 and 3. Any other value leaves
                // stereoMode unchanged.
                when (mode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.flagForced = value == 1L
            }
            21998 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.codecDelayNs = value
            }
            22203 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> extractor.discardPaddingNs = value
            30321 -> {
                extractor.assertInTrackEntry(id)
                // Values outside 0 to 3 leave projectionType unchanged.
                when (value.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> extractor.timecodeScale = value
            21945 -> {
                extractor.assertInTrackEntry(id)
                // Input 1 maps to 2 and input 2 maps to 1. Any other value leaves colorRange
                // unchanged.
                when (value.toInt()) {
                    1 -> extractor.currentTrack.colorRange = 2
                    2 -> extractor.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                extractor.assertInTrackEntry(id)
                // A result of -1 from ColorMapping means there is no mapping, and the field keeps
                // its previous value.
                val colorTransfer = ColorMapping.transferOf(value.toInt())
                if (colorTransfer != -1) {
                    extractor.currentTrack.colorTransfer = colorTransfer
                }
            }
            21947 -> {
                extractor.assertInTrackEntry(id)
                // hasColorInfo is set even when the value has no mapping.
                extractor.currentTrack.hasColorInfo = true
                val colorStandard = ColorMapping.standardOf(value.toInt())
                if (colorStandard != -1) {
                    extractor.currentTrack.colorSpace = colorStandard
                }
            }
            21948 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    companion object {
        /**
         * Computes a view's animation endpoint. Mapping 1 keeps the current translation with alpha
         * 0. Mapping 2 offsets the view by its full measured size in the given direction. Any
         * other mapping, and mapping 2 with no direction, uses the view's current values.
         */
        @JvmStatic
        fun buildTransition(view: View, order: Int, direction: Direction?): TransitionValues {
            // An order of 0 stands for no animation type.
            val mapping = if (order == 0) -1 else rg.l_2.b[order - 1]

            return when (mapping) {
                1 -> TransitionValues(0.0f, view.translationX, view.translationY)
                2 -> if (direction == null) {
                    TransitionValues(view)
                } else {
                    val width = view.measuredWidth
                    val height = view.measuredHeight
                    // Two direction mappings move horizontally by the measured width and two move
                    // vertically by the measured height. For example, mapping 1 on a 300 px wide
                    // view gives x = 300 with y unchanged. Before the view is measured, both sizes
                    // are 0.
                    val x = when (rg.l_2.`$SwitchMap$eh$e_2`[direction.ordinal]) {
                        1 -> width.toFloat()
                        2 -> -width.toFloat()
                        else -> view.translationX
                    }
                    val y = when (rg.l_2.`$SwitchMap$eh$e_2`[direction.ordinal]) {
                        3 -> height.toFloat()
                        4 -> -height.toFloat()
                        else -> view.translationY
                    }
                    TransitionValues(view.alpha, x, y)
                }
                else -> TransitionValues(view)
            }
        }

        /**
         * Copies in 1444-byte chunks and returns quietly if the source is missing. use closes both
         * streams even when a write throws. Exceptions are printed rather than thrown, so callers
         * get no signal of failure.
         */
        @JvmStatic
        fun copyFile(sourcePath: String, destPath: String) {
            try {
                val sourceFile = File(sourcePath)
                if (!sourceFile.exists()) {
                    return
                }
                FileInputStream(sourcePath).use { inStream ->
                    FileOutputStream(destPath).use { outStream ->
                        val buffer = ByteArray(1444)
                        while (true) {
                            val read = inStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            outStream.write(buffer, 0, read)
                        }
                    }
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        /**
         * Creates a per-ad directory under external storage if it is missing, then builds the file
         * path from that directory and locationId using a_2.H.
         */
        @JvmStatic
        fun getCacheFilePath(adId: String, locationId: String): String {
            val dirPath: String = Environment.getExternalStorageDirectory().absolutePath +
                "/chartboost/" + adId

            val cacheDir = File(dirPath)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            return androidx.compose.material.a_2.H(dirPath, "/", locationId)
        }
    }

    /**
     * Kind 2 passes the failure to its AdRequest. Any other kind treats target as a loader: it
     * clears the auction result on the ad unit manager, passes the error to the listener's request
     * if the listener is still present, and then calls i().
     */
    fun onRequestFailed(error: AdError) {
        when (kind) {
            2 -> (target as AdRequest).processApiRequestFail(error)
            else -> {
                val loader = target as io.bidmachine.o_2
                val unitManager = loader.e as NetworkAdUnitManager
                unitManager.notifyNetworkAuctionResult(null)
                unitManager.notifyNetworkClearAuction()
                val listener = loader.k()
                if (listener != null) {
                    val request = listener as io.bidmachine.g
                    request.c.processApiRequestLoadedFail(request.b, error)
                }
                loader.i()
            }
        }
    }

    /**
     * Kind 2 passes the response straight to its AdRequest. Otherwise the response is tagged,
     * possibly cached, and then either delivered or expired.
     */
    fun onRequestSuccess(adResponse: m_2) {
        when (kind) {
            2 -> (target as AdRequest).processApiRequestSuccess(adResponse)
            else -> {
                val loader = target as io.bidmachine.o_2
                // Non-zero when the requester is gone or the request was already finished.
                val expired = if (!(loader.h as AtomicBoolean).get() && !(loader.g as AtomicBoolean).get() &&
                    (loader.f as WeakReference<*>).get() != null
                ) 0 else 1
                // Tags the response with status 1 when expired and 2 when it will be delivered.
                // The cache below reads this tag through g().
                adResponse.j(if (expired != 0) 1 else 2)
                val responseManager = q_2.a()
                // return@caching leaves only this block, so the delivery step below still runs for
                // a response that was not cached.
                run caching@{
                    if (adResponse.k == AdCacheControl.AD_CACHE_CONTROL_ENABLED) {
                        Logger.debug("AdResponseManager", io.bidmachine.c_2(adResponse, 17))
                        // Holds responseManager.a for the whole scan and update, so the list
                        // cannot change between counting and removal.
                        synchronized(responseManager.a) {
                            val parameters = adResponse.c
                            val cached = responseManager.b
                            val size = cached.size
                            var firstRetained: m_2? = null
                            var best: m_2? = null
                            var retainedCount = 0
                            var matchedCount = 0
                            var index = 0
                            // Scans cached responses whose parameters match. It counts them,
                            // remembers the first one with status 2, and picks as best the
                            // status-1 response with the lowest i.c, keeping the earlier one on
                            // ties.
                            while (index < size) {
                                val candidate = cached[index]
                                index++
                                if (!parameters.isParametersMatched(candidate.c)) {
                                    continue
                                }
                                matchedCount++
                                if (candidate.g() == 1) {
                                    if (best != null && !(best.i.c > candidate.i.c)) {
                                        continue
                                    }
                                    best = candidate
                                } else if (candidate.g() == 2) {
                                    retainedCount++
                                    if (firstRetained == null) {
                                        firstRetained = candidate
                                    }
                                }
                            }
                            val evictable: m_2?
                            if (adResponse.g() == 2 && firstRetained != null) {
                                val retainControl = q_2.d[parameters.adsType.getName()] as AdCachePlacementControl?
                                val maxRetainCount = retainControl?.maxRetainCount ?: 0
                                if (retainedCount >= (if (maxRetainCount > 0) maxRetainCount else 2)) {
                                    firstRetained.j(1)
                                    evictable = if (best != null && !(best.i.c > firstRetained.i.c)) best else firstRetained
                                } else {
                                    evictable = best
                                }
                            } else {
                                evictable = best
                            }
                            val sizeControl = q_2.d[parameters.adsType.getName()] as AdCachePlacementControl?
                            val maxCacheSize = sizeControl?.maxCacheSize ?: 0
                            // Eviction applies only once matches reach maxCacheSize (8 if unset or
                            // non-positive). A new response with a lower i.c than the candidate is
                            // then not cached. For example, with a limit of 8 and a candidate at
                            // 1.5, a new 2.0 replaces it and a new 1.0 is dropped. With no
                            // candidate, the new response is added beyond the limit.
                            if (matchedCount >= (if (maxCacheSize <= 0) 8 else maxCacheSize) && evictable != null) {
                                if (!(adResponse.i.c >= evictable.i.c)) {
                                    return@caching
                                }
                                evictable.h(true)
                                responseManager.b.remove(evictable)
                            }
                            responseManager.b.add(adResponse)
                        }
                    }
                }
                // An expired response gets i() and is never delivered. Otherwise the auction
                // result is reported and the response goes to the request's AdRequest, with its
                // auction URL set first.
                if (expired != 0) {
                    adResponse.i()
                } else {
                    (loader.e as NetworkAdUnitManager).notifyNetworkAuctionResult(adResponse.n)
                    val listener = loader.k()
                    if (listener != null) {
                        val request = listener as io.bidmachine.g
                        val adRequest = request.c
                        adRequest.setAuctionUrl(request.a)
                        adRequest.processApiRequestSuccess(adResponse)
                    } else {
                        // With no listener left, the response's status falls back to 1.
                        adResponse.j(1)
                    }
                    loader.i()
                }
            }
        }
    }
}
