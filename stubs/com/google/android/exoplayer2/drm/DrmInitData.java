// Stand-in for ExoPlayer's DRM init data: scheme type and its data.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class DrmInitData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(20);
    public final String schemeType;
    /**
     * The real class holds SchemeData entries and parcels them as a typed array.
     */
    public final byte[] data;

    public DrmInitData(Parcel in) {
        schemeType = in.readString();
        data = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(schemeType);
        out.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
