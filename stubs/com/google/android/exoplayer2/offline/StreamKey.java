// Stand-in for ExoPlayer's stream key.
package com.google.android.exoplayer2.offline;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Lacks ExoPlayer's equals, hashCode and compareTo, so equality is identity.
 */
public final class StreamKey implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(15);
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(Parcel in) {
        periodIndex = in.readInt();
        groupIndex = in.readInt();
        streamIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(periodIndex);
        out.writeInt(groupIndex);
        out.writeInt(streamIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
