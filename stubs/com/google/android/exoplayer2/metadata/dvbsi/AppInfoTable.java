// Stand-in for ExoPlayer's DVB application information table entry; written URL first.
package com.google.android.exoplayer2.metadata.dvbsi;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class AppInfoTable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(24);
    public final int controlCode;
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeInt(controlCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
