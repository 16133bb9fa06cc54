// Stand-in for the Android support library's media browser: its browsable/playable item (flags, then the platform description).
package android.support.v4.media;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;

public final class MediaBrowserCompat {
    public static final class MediaItem implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ParcelFactory(4);
        public final int flags;
        /**
         * Here this is the platform MediaDescription; the support library wraps it in
         * MediaDescriptionCompat, read from the same parcel bytes.
         */
        public final MediaDescription description;

        public MediaItem(Parcel in) {
            flags = in.readInt();
            description = MediaDescription.CREATOR.createFromParcel(in);
        }

        @Override
        public void writeToParcel(Parcel out, int parcelableFlags) {
            out.writeInt(flags);
            description.writeToParcel(out, parcelableFlags);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
