// Stand-in for ExoPlayer's ICY stream headers.
package com.google.android.exoplayer2.metadata.icy;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Unlike ExoPlayer's IcyHeaders, builds only from a Parcel and lacks equals and hashCode
 * overrides.
 */
public final class IcyHeaders implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(28);
    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final boolean isPublic;
    public final int metadataInterval;

    public IcyHeaders(Parcel in) {
        bitrate = in.readInt();
        genre = in.readString();
        name = in.readString();
        url = in.readString();
        isPublic = in.readInt() != 0;
        metadataInterval = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(bitrate);
        out.writeString(genre);
        out.writeString(name);
        out.writeString(url);
        out.writeInt(isPublic ? 1 : 0);
        out.writeInt(metadataInterval);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
