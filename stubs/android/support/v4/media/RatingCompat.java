// Stand-in for the Android support library's rating: style, then value.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(7);
    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ratingStyle);
        out.writeFloat(ratingValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
