// Stand-in for ExoPlayer's ICY in-stream info.
package com.google.android.exoplayer2.metadata.icy;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Lacks equals and hashCode, which ExoPlayer's IcyInfo overrides; equality is by identity.
 */
public final class IcyInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(29);
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(Parcel in) {
        rawMetadata = in.createByteArray();
        title = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(rawMetadata);
        out.writeString(title);
        out.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
