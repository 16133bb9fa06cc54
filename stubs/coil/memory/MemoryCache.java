// Stand-in for Coil's memory cache: its key, an id with extras, compared by value.
package coil.memory;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFactory;
import java.util.Map;
import java.util.Objects;

public interface MemoryCache {
    final class Key implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ParcelFactory(23);
        public final String key;
        public final Map<String, String> extras;

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && key.equals(((Key) o).key) && extras.equals(((Key) o).extras);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, extras);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(key);
            out.writeInt(extras.size());
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
