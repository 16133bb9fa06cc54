// Stand-in for ExoPlayer's Vorbis comment.
package com.google.android.exoplayer2.metadata.vorbis;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Lacks ExoPlayer's equals and hashCode overrides; equality is identity.
 */
public class VorbisComment implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(13);
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
