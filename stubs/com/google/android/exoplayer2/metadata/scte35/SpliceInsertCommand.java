// Stand-in for ExoPlayer's SCTE-35 splice insert command.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class SpliceInsertCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(9);
    public final long spliceEventId;
    public final boolean spliceEventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final long programSplicePtsTime;
    public final long breakDurationUs;
    public final int uniqueProgramId;

    /**
     * The real command also parcels splice flags, a component list and avail numbers, so its
     * layout is longer.
     */
    public SpliceInsertCommand(Parcel in) {
        spliceEventId = in.readLong();
        spliceEventCancelIndicator = in.readInt() != 0;
        outOfNetworkIndicator = in.readInt() != 0;
        programSplicePtsTime = in.readLong();
        breakDurationUs = in.readLong();
        uniqueProgramId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(spliceEventId);
        out.writeInt(spliceEventCancelIndicator ? 1 : 0);
        out.writeInt(outOfNetworkIndicator ? 1 : 0);
        out.writeLong(programSplicePtsTime);
        out.writeLong(breakDurationUs);
        out.writeInt(uniqueProgramId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
