// Stand-in for ExoPlayer's download requirements flags.
package com.google.android.exoplayer2.scheduler;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

/**
 * Lacks ExoPlayer's equals and hashCode; equality here is identity.
 */
public final class Requirements implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(17);
    public final int requirements;

    public Requirements(int requirements) {
        this.requirements = requirements;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(requirements);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
