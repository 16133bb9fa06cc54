// Stand-in for ExoPlayer's SCTE-35 private command.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class PrivateCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(8);
    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] commandBytes;

    public PrivateCommand(Parcel in) {
        ptsAdjustment = in.readLong();
        identifier = in.readLong();
        commandBytes = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(ptsAdjustment);
        out.writeLong(identifier);
        out.writeByteArray(commandBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
