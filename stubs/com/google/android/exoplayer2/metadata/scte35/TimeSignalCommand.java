// Stand-in for ExoPlayer's SCTE-35 time signal command.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class TimeSignalCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(12);
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(ptsTime);
        out.writeLong(playbackPositionUs);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
