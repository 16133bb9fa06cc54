// Stand-in for ExoPlayer's SCTE-35 splice schedule command: event ids with their UTC splice times.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class SpliceScheduleCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(11);
    /**
     * The real command holds a list of Event objects, each with many more fields.
     */
    public final long[] spliceEventIds;
    public final long[] utcSpliceTimes;

    public SpliceScheduleCommand(Parcel in) {
        spliceEventIds = in.createLongArray();
        utcSpliceTimes = in.createLongArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLongArray(spliceEventIds);
        out.writeLongArray(utcSpliceTimes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
