/*
 * Builds objects from a Parcel for one of 30 parcelable types chosen by the constructor's type
 * value, so one creator class covers many types. createFromParcel and newArray switch on the same
 * numbering, and each sends every value outside 0 to 28 to the last type, so an index has to mean
 * the same type in both methods. Most branches delegate to the target type's Parcel constructor. A
 * few read fields inline, and there the read order has to match the order the writing side used.
 */
package app.parcel

import android.media.MediaDescription
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.g
import android.support.v4.media.session.h
import android.support.v4.os.ResultReceiver

import coil.memory.MemoryCache

import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.scheduler.Requirements
import com.tencent.bugly.crashreport.biz.UserInfoBean
import com.tencent.bugly.crashreport.common.info.PlugInBean
import com.tencent.bugly.crashreport.common.strategy.StrategyBean
import com.tencent.bugly.crashreport.crash.CrashDetailBean

import ipc.BinderWrapper
import ipc.IResultCallback

import io.bidmachine.iab.vast.processor.VastAd

import java.util.LinkedHashMap

/**
 * [Parcelable.Creator] that creates one of several parcelable types.
 *
 * @param type selects the type that is created
 */
class ParcelFactory(val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? = when (type) {
        0 -> MdtaMetadataEntry(parcel)
        1 -> MotionPhotoMetadata(parcel)
        2 -> SmtaMetadataEntry(parcel)
        3 -> VastAd(parcel)
        4 -> MediaBrowserCompat.MediaItem(parcel)
        // Converts a platform MediaDescription into the compat form; if the platform creator
        // yields null, the safe call makes the whole result null.
        5 -> MediaDescription.CREATOR.createFromParcel(parcel)?.let { platformDescription ->
            var extras: Bundle? = g.d(platformDescription)
            if (extras != null) {
                h.a(extras)
                // isEmpty() forces the bundle to unparcel, so a BadParcelableException surfaces
                // here and only drops the extras instead of failing the whole read.
                try {
                    extras.isEmpty()
                } catch (e: BadParcelableException) {
                    extras = null
                }
            }
            var mediaUri: Uri? = null
            var compatExtras: Bundle? = extras
            if (extras != null) {
                // A media URI stored in the extras takes priority over the one read from the
                // platform object in the fallback below. When the bundle holds only that URI and
                // the null-bundle flag (size 2), the compat extras become null; otherwise both
                // keys are removed and any other entries are kept. Without a stored URI the extras
                // pass through unchanged.
                mediaUri =
                    extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                if (mediaUri != null) {
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") &&
                        extras.size() == 2
                    ) {
                        compatExtras = null
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                    }
                }
            }
            val compat = MediaDescriptionCompat(
                g.g(platformDescription),
                g.i(platformDescription),
                g.h(platformDescription),
                g.c(platformDescription),
                g.e(platformDescription),
                g.f(platformDescription),
                compatExtras,
                mediaUri ?: android.support.v4.media.h.a(platformDescription)
            )
            // The result keeps a reference to the platform instance it was built from.
            compat.j = platformDescription
            compat
        }

        6 -> MediaMetadataCompat(parcel)
        // The rating reads an int then a float, and the time signal for type 12 reads two longs;
        // these orders have to match what was written.
        7 -> RatingCompat(parcel.readInt(), parcel.readFloat())
        8 -> PrivateCommand(parcel)
        9 -> SpliceInsertCommand(parcel)
        // SpliceNullCommand reads nothing from the parcel, so no bytes are consumed for this type.
        10 -> SpliceNullCommand()
        11 -> SpliceScheduleCommand(parcel)
        12 -> TimeSignalCommand(parcel.readLong(), parcel.readLong())
        13 -> VorbisComment(parcel)
        14 -> DownloadRequest(parcel)
        15 -> StreamKey(parcel)
        16 -> {
            // Rebuilds the receiver's callback from a strong binder. A null binder leaves b null.
            // A binder whose queryLocalInterface returns an IResultCallback, which is the
            // in-process case, is used directly; any other binder is wrapped in a BinderWrapper
            // that keeps it as remote.
            val receiver = ResultReceiver()
            val binder = parcel.readStrongBinder()
            var callback: IResultCallback? = null
            if (binder != null) {
                val localInterface = binder.queryLocalInterface(IResultCallback.DESCRIPTOR)
                if (localInterface != null && localInterface is IResultCallback) {
                    callback = localInterface
                } else {
                    val wrapper = BinderWrapper()
                    callback = wrapper
                    wrapper.remote = binder
                }
            }
            receiver.b = callback
            receiver
        }

        17 -> Requirements(parcel.readInt())
        18 -> UserInfoBean(parcel)
        19 -> PlugInBean(parcel)
        20 -> DrmInitData(parcel)
        21 -> StrategyBean(parcel)
        22 -> CrashDetailBean(parcel)
        23 -> {
            // Reads an id, a count, then that many key and value string pairs, kept in parcel
            // order by the LinkedHashMap. Example: id k, count 2, then a, 1, b, 2 gives Key(k,
            // {a=1, b=2}). A null string throws through !!, and a negative count throws
            // IllegalArgumentException from the map constructor.
            val id = parcel.readString()!!
            val nparams = parcel.readInt()
            val params = LinkedHashMap<String, String>(nparams)
            var i = 0
            while (i < nparams) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                params.put(key, value)
                i++
            }
            MemoryCache.Key(id, params)
        }

        24 -> {
            // The url is read before the control code, while the constructor takes them in the
            // opposite order.
            val url = parcel.readString()!!
            val controlCode = parcel.readInt()
            AppInfoTable(controlCode, url)
        }

        25 -> EventMessage(parcel)
        26 -> PictureFrame(parcel)
        // This flac VorbisComment is a different class from the one created for type 13, which is
        // why it is fully qualified.
        27 -> com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel)
        28 -> IcyHeaders(parcel)
        else -> IcyInfo(parcel)
    }

    /**
     * Mirrors createFromParcel's numbering, with type 13 using the imported VorbisComment. A
     * negative size makes arrayOfNulls throw NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<MdtaMetadataEntry>(size)
        1 -> arrayOfNulls<MotionPhotoMetadata>(size)
        2 -> arrayOfNulls<SmtaMetadataEntry>(size)
        3 -> arrayOfNulls<VastAd>(size)
        4 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        5 -> arrayOfNulls<MediaDescriptionCompat>(size)
        6 -> arrayOfNulls<MediaMetadataCompat>(size)
        7 -> arrayOfNulls<RatingCompat>(size)
        8 -> arrayOfNulls<PrivateCommand>(size)
        9 -> arrayOfNulls<SpliceInsertCommand>(size)
        10 -> arrayOfNulls<SpliceNullCommand>(size)
        11 -> arrayOfNulls<SpliceScheduleCommand>(size)
        12 -> arrayOfNulls<TimeSignalCommand>(size)
        13 -> arrayOfNulls<VorbisComment>(size)
        14 -> arrayOfNulls<DownloadRequest>(size)
        15 -> arrayOfNulls<StreamKey>(size)
        16 -> arrayOfNulls<ResultReceiver>(size)
        17 -> arrayOfNulls<Requirements>(size)
        18 -> arrayOfNulls<UserInfoBean>(size)
        19 -> arrayOfNulls<PlugInBean>(size)
        20 -> arrayOfNulls<DrmInitData>(size)
        21 -> arrayOfNulls<StrategyBean>(size)
        22 -> arrayOfNulls<CrashDetailBean>(size)
        23 -> arrayOfNulls<MemoryCache.Key>(size)
        24 -> arrayOfNulls<AppInfoTable>(size)
        25 -> arrayOfNulls<EventMessage>(size)
        26 -> arrayOfNulls<PictureFrame>(size)
        27 -> arrayOfNulls<com.google.android.exoplayer2.metadata.flac.VorbisComment>(size)
        28 -> arrayOfNulls<IcyHeaders>(size)
        else -> arrayOfNulls<IcyInfo>(size)
    }
}
