/*
 * Fills five unrelated roles, chosen by the constructor used: an ExtractorOutput that wraps text
 * tracks, a disk cache editor, the holder of a NoisyReceiver, a pair of 4x4 float arrays with a
 * ValueQueue, and a collector of error tracking URLs. The delegate, buffer and state fields change
 * meaning per role, and each method casts them to what its role needs, so calling a method from
 * another role fails with a ClassCastException. The released flag also changes sense: it marks a
 * closed editor, a seen non-text track, or a pending release task. The companion functions are
 * pure matrix helpers and use no instance state.
 */
package media

import adresponse.AdResponse

import adtracking.TrackingError
import adtracking.UrlMacroReplacer

import android.content.Context
import android.opengl.Matrix
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray

import audio.NoisyListener
import audio.NoisyReceiver

import cache.DiskCacheEntry
import cache.FileSystemDiskCache

import extractor.ExtractorOutput
import seek.SeekMap
import extractor.TrackOutput

import java.io.IOException
import java.util.ArrayList

import kotlin.math.sqrt

import okio.Path

import streams.Streams

import subtitle.ParserFactory
import subtitle.SubtitleTrackOutput

import tasks.SwitchingRunnable

import util.Clock
import util.HandlerWrapper
import util.ValueQueue

/** Multi-purpose holder; which fields are used depends on the constructor that created it. */
class TrackOutputWrapper : ExtractorOutput {
    /**
     * Per constructor this is the wrapped ExtractorOutput, the DiskCacheEntry, the application context, a
     * 16-float array, or the list of error tracking URLs.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    var released: Boolean = false

    /**
     * Per constructor this is the ParserFactory, two per-file written flags, the NoisyReceiver, or
     * a second 16-float array; it stays null for the URL collector.
     */
    @JvmField
    var buffer: Any? = null

    /**
     * Per constructor this holds the per-track outputs, the FileSystemDiskCache used as lock, the
     * component-thread handler, a ValueQueue, or the last TrackingError.
     */
    @JvmField
    var state: Any? = null

    companion object {
        @JvmStatic
        fun rotateMatrixX(
            result: FloatArray?,
            rotateMatrix: FloatArray?,
        ) {
            // Resetting to identity first means the result depends only on entries 8 and 10 of
            // rotateMatrix.
            Matrix.setIdentityM(result, 0)
            // Dividing by length brings (m[10], m[8]) to unit length. With m[8] = 3 and m[10] = 4,
            // length is 5, so entries 0 and 10 become 0.8, entry 2 becomes 0.6 and entry 8 becomes
            // -0.6. If both inputs are 0, length is 0 and the entries become NaN.
            val length: Float =
                sqrt((rotateMatrix!![8] * rotateMatrix!![8] + rotateMatrix!![10] * rotateMatrix[10]).toDouble())
                    .toFloat()
            result!![0] = rotateMatrix!![10] / length
            result[2] = rotateMatrix[8] / length
            result[8] = -rotateMatrix[8] / length
            result[10] = rotateMatrix[10] / length
        }

        @JvmStatic
        fun rotateMatrixY(
            result: FloatArray?,
            rotateMatrix: FloatArray?,
        ) {
            Matrix.setIdentityM(result, 0)
            // With entry 8 = 0 and entry 10 = -2, length is 2, so entries 0 and 10 become -1 and
            // entries 2 and 8 become 0.
            val length: Float =
                sqrt((rotateMatrix!![8] * rotateMatrix!![8] + rotateMatrix!![10] * rotateMatrix[10]).toDouble())
                    .toFloat()
            result!![0] = rotateMatrix!![10] / length
            result[2] = rotateMatrix[8] / length
            result[8] = -rotateMatrix[8] / length
            result[10] = rotateMatrix[10] / length
        }
    }

    /**
     * Starts with no text track wrappers; track creates them on demand.
     */
    constructor(delegate: ExtractorOutput?, parserFactory: ParserFactory?) {
        this.delegate = delegate
        this.buffer = parserFactory
        this.state = SparseArray<SubtitleTrackOutput>()
    }

    /**
     * buffer keeps one flag per file index, so getFile accepts only indexes 0 and 1.
     */
    constructor(cache: FileSystemDiskCache?, entry: DiskCacheEntry?) {
        this.state = cache
        this.delegate = entry
        buffer = BooleanArray(2)
    }

    /**
     * The receiver gets a handler on the application looper, while state keeps the
     * component-looper handler that releaseLater posts to.
     */
    constructor(context: Context, componentThread: Looper, applicationThread: Looper, listener: NoisyListener?, clock: Clock) {
        delegate = context.getApplicationContext()
        state = clock.createHandler(componentThread, null)
        buffer = NoisyReceiver(this, clock.createHandler(applicationThread, null), listener)
    }

    /**
     * Variants 2 and 5 differ only in the ValueQueue argument; any other value builds the empty
     * URL list used by addErrorParams.
     */
    constructor(variant: Int) {
        when (variant) {
            2 -> {
                delegate = FloatArray(16)
                buffer = FloatArray(16)
                state = ValueQueue(0)
            }

            5 -> {
                delegate = FloatArray(16)
                buffer = FloatArray(16)
                state = ValueQueue(1)
            }

            else -> {
                delegate = ArrayList<Any?>()
                released = true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addErrorParams(
        response: AdResponse,
        error: TrackingError,
    ) {
        // The error is recorded before the empty check, so state holds it even when there are no
        // URLs.
        state = error
        val adUrlParams = Bundle()
        adUrlParams.putInt("params_error_code", error.code)
        val trackingUrls = response.errorTrackingUrls
        if (trackingUrls == null || trackingUrls.isEmpty()) {
            return
        }
        val size = trackingUrls.size
        for (i in 0..<size) {
            val trackingUrl = trackingUrls[i]
            // Each URL has its macros filled from a bundle holding only the error code; results
            // that come back empty are dropped, so of two URLs where one expands to empty only one
            // is added.
            val url = UrlMacroReplacer.replace(adUrlParams, trackingUrl)
            if (!TextUtils.isEmpty(url)) {
                (delegate as ArrayList<Any?>).add(url)
            }
        }
    }

    /**
     * Runs under the cache lock. Only the entry's current editor completes the edit; an editor
     * that is no longer current just marks itself closed, and a second call throws.
     */
    @Throws(IOException::class)
    fun closeEditor(success: Boolean) {
        val cache = state as FileSystemDiskCache
        synchronized(cache) {
            if (released) {
                throw IllegalStateException("editor is closed")
            }
            if ((delegate as DiskCacheEntry).currentEditor == this) {
                FileSystemDiskCache.completeEdit(cache, this, success)
            }
            released = true
        }
    }

    @Throws(IOException::class)
    fun getFile(index: Int): Path {
        val cache = state as FileSystemDiskCache
        synchronized(cache) {
            if (released) {
                throw IllegalStateException("editor is closed")
            }
            (buffer as BooleanArray)[index] = true
            val dirtyFile = (delegate as DiskCacheEntry).dirtyFiles[index]
            val fileSystem = cache.fileSystem
            if (!fileSystem.exists(dirtyFile)) {
                // Opening and closing a sink creates an empty file, so the returned path always
                // exists on disk.
                Streams.closeQuietly(fileSystem.sink(dirtyFile))
            }
            return dirtyFile
        }
    }

    /**
     * The delegate ends its tracks first; text wrappers are flagged only if a non-text track was
     * requested earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun endTracks() {
        val trackOutputs = state as SparseArray<SubtitleTrackOutput>
        (delegate as ExtractorOutput).endTracks()
        if (released) {
            for (i in 0..<trackOutputs.size()) {
                trackOutputs.valueAt(i).tracksEnded = true
            }
        }
    }

    /**
     * released works as a pending flag here: the task is posted and the flag cleared, so later
     * calls return at once until the flag is set again.
     */
    fun releaseLater() {
        val handler = state as HandlerWrapper?
        if (!released) {
            return
        }
        handler!!.post(SwitchingRunnable(this, 23))
        released = false
    }

    override fun seekMap(seekMap: SeekMap?) {
        (delegate as ExtractorOutput).seekMap(seekMap)
    }

    @Suppress("UNCHECKED_CAST")
    override fun track(
        id: Int,
        type: Int,
    ): TrackOutput {
        val trackOutputs = state as SparseArray<SubtitleTrackOutput>
        val baseOutput = delegate as ExtractorOutput
        // Tracks of type 3 are wrapped in a SubtitleTrackOutput cached by id, so asking twice for
        // id 5 returns the same wrapper; any other type goes straight to the delegate and sets the
        // flag endTracks checks.
        if (type != 3) {
            released = true
            return baseOutput.track(id, type)
        }
        val trackOutput = trackOutputs.get(id)
        if (trackOutput != null) {
            return trackOutput
        }
        val newTrackOutput = SubtitleTrackOutput(baseOutput.track(id, type), buffer as ParserFactory?)
        trackOutputs.put(id, newTrackOutput)
        return newTrackOutput
    }
}
