// Stand-in for ExoPlayer's FLAC Vorbis comment: the Vorbis comment under its older name, with its own parcel type.
package com.google.android.exoplayer2.metadata.flac;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class VorbisComment extends com.google.android.exoplayer2.metadata.vorbis.VorbisComment {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(27);

    public VorbisComment(Parcel in) {
        super(in);
    }
}
