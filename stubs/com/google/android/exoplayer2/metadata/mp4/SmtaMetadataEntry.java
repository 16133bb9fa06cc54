// Stand-in for ExoPlayer's MP4 smta (slow motion) metadata entry.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Only a Parcel constructor, and no equals or hashCode, unlike ExoPlayer's.
 */
public final class SmtaMetadataEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(2);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadataEntry(Parcel in) {
        captureFrameRate = in.readFloat();
        svcTemporalLayerCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(captureFrameRate);
        out.writeInt(svcTemporalLayerCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
