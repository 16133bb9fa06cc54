// Stand-in for BidMachine's processed VAST ad.
package io.bidmachine.iab.vast.processor;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class VastAd implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(3);
    public final String id;
    public final String adSystem;
    public final String adTitle;

    public VastAd(Parcel in) {
        id = in.readString();
        adSystem = in.readString();
        adTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(adSystem);
        out.writeString(adTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
