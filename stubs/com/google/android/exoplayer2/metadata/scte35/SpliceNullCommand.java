// Stand-in for ExoPlayer's SCTE-35 splice null command (no fields).
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class SpliceNullCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(10);

    public SpliceNullCommand() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
