// Stand-in for ExoPlayer's emsg event message.
package com.google.android.exoplayer2.metadata.emsg;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Unlike ExoPlayer's, this stub lacks equals and hashCode, so equal-field copies compare unequal.
 */
public final class EventMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(25);
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(Parcel in) {
        schemeIdUri = in.readString();
        value = in.readString();
        durationMs = in.readLong();
        id = in.readLong();
        messageData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(schemeIdUri);
        out.writeString(value);
        out.writeLong(durationMs);
        out.writeLong(id);
        out.writeByteArray(messageData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
