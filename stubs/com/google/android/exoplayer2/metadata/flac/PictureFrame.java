// Stand-in for ExoPlayer's FLAC picture frame.
package com.google.android.exoplayer2.metadata.flac;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Unlike ExoPlayer's PictureFrame, has no field constructor and no equals or hashCode, so equal
 * frames compare unequal.
 */
public final class PictureFrame implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(26);
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public PictureFrame(Parcel in) {
        pictureType = in.readInt();
        mimeType = in.readString();
        description = in.readString();
        width = in.readInt();
        height = in.readInt();
        depth = in.readInt();
        colors = in.readInt();
        pictureData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(pictureType);
        out.writeString(mimeType);
        out.writeString(description);
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(depth);
        out.writeInt(colors);
        out.writeByteArray(pictureData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
