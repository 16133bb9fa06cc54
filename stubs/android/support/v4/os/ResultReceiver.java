// Stand-in for the Android support library's result receiver: b is its callback (an IInterface), written as its binder.
package android.support.v4.os;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelFactory(16);
    public IInterface b;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null b writes a null binder here, while the library creates a receiver first.
        out.writeStrongBinder(b == null ? null : b.asBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
