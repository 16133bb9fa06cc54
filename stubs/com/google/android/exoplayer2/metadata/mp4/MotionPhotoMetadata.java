// Stand-in for ExoPlayer's motion photo metadata.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Unlike ExoPlayer's MotionPhotoMetadata, offers only a Parcel constructor and no equals or
 * hashCode, so equality is identity.
 */
public final class MotionPhotoMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(1);
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(Parcel in) {
        photoStartPosition = in.readLong();
        photoSize = in.readLong();
        photoPresentationTimestampUs = in.readLong();
        videoStartPosition = in.readLong();
        videoSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(photoStartPosition);
        out.writeLong(photoSize);
        out.writeLong(photoPresentationTimestampUs);
        out.writeLong(videoStartPosition);
        out.writeLong(videoSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
