// Stand-in for the Android support library's media metadata: a bundle of values.
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class MediaMetadataCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(6);
    public final Bundle bundle;

    public MediaMetadataCompat(Parcel in) {
        bundle = in.readBundle(MediaMetadataCompat.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
