// Stand-in for ExoPlayer's download request.
package com.google.android.exoplayer2.offline;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class DownloadRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(14);
    public final String id;
    public final String uri;
    public final String mimeType;
    public final byte[] data;

    /**
     * The real request also parcels stream keys, keySetId and customCacheKey.
     */
    public DownloadRequest(Parcel in) {
        id = in.readString();
        uri = in.readString();
        mimeType = in.readString();
        data = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(uri);
        out.writeString(mimeType);
        out.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
