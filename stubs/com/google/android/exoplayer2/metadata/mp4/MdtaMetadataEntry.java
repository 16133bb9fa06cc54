// Stand-in for ExoPlayer's MP4 mdta metadata entry.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Unlike ExoPlayer's, builds only from a Parcel and lacks equals and hashCode.
 */
public final class MdtaMetadataEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(0);
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public MdtaMetadataEntry(Parcel in) {
        key = in.readString();
        value = in.createByteArray();
        localeIndicator = in.readInt();
        typeIndicator = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeByteArray(value);
        out.writeInt(localeIndicator);
        out.writeInt(typeIndicator);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
