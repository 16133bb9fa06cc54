/*
 * Checks each type that ParcelFactory creates by index against Parcel data. The general test
 * builds input from a class's own fields, creates an instance, writes it back and compares the
 * bytes, so any difference between read and write order fails. Four indexes whose formats do not
 * fit that scheme get their own tests: string-then-int order, ordered cache-key extras, media
 * description extras, and binder-backed result receivers.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.os.ResultReceiver;
import coil.memory.MemoryCache;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import ipc.BinderWrapper;
import ipc.IResultCallback;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFactoryTest {
    private static Parcel rewound(Parcel parcel) {
        // Every read must start from position 0 after writing.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** Writes a value for each field, superclass fields first, in declaration order (Robolectric's own fields aside). */
    private static Parcel fieldsOf(Class<?> type) {
        Parcel parcel = Parcel.obtain();
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            // Inserting each class's fields at the front puts superclass fields ahead of those
            // already collected.
            fields.addAll(0, List.of(c.getDeclaredFields()));
        }
        for (Field field : fields) {
            Class<?> t = field.getType();
            if (Modifier.isStatic(field.getModifiers()) || field.getName().startsWith("__")) {
                continue;
            } else if (t == String.class) {
                parcel.writeString("s");
            } else if (t == int.class || t == boolean.class) {
                parcel.writeInt(1);
            } else if (t == long.class) {
                parcel.writeLong(2);
            } else if (t == float.class) {
                parcel.writeFloat(1.5f);
            } else if (t == byte[].class) {
                parcel.writeByteArray(new byte[] {3, 4});
            } else if (t == long[].class) {
                parcel.writeLongArray(new long[] {5});
            } else if (t == Bundle.class) {
                Bundle bundle = new Bundle();
                bundle.putString("k", "v");
                parcel.writeBundle(bundle);
            } else {
                // Any other field type gets a whole MediaDescription written for it.
                new MediaDescription.Builder().setMediaId("m").build().writeToParcel(parcel, 0);
            }
        }
        return rewound(parcel);
    }

    /** Every plain type reads what its own writer writes, and newArray makes an array of its class. */
    @Test
    public void eachTypeReadsBackWhatItsWriterWrote() {
        for (int type = 0; type <= 29; type++) {
            // These four indexes are covered by the dedicated tests below.
            if (type == 5 || type == 16 || type == 23 || type == 24) {
                continue;
            }
            ParcelFactory factory = new ParcelFactory(type);
            // The array's component type names the class the factory builds, and that class's
            // fields decide what input is written.
            Class<?> made = factory.newArray(1).getClass().getComponentType();
            Parcel source = fieldsOf(made);
            Object created = factory.createFromParcel(source);
            assertEquals("type " + type, made, created.getClass());
            Parcel written = Parcel.obtain();
            ((Parcelable) created).writeToParcel(written, 0);
            // Identical bytes show that the writer emits fields in the same order and form in
            // which the reader took them.
            assertArrayEquals("type " + type, source.marshall(), written.marshall());
        }
    }

    @Test
    public void appInfoTableReadsStringBeforeIntAndCacheKeyKeepsParameterOrder() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("http://app");
        parcel.writeInt(7);
        // Index 24 reads the url string first and the control code after it.
        AppInfoTable table = (AppInfoTable) new ParcelFactory(24).createFromParcel(rewound(parcel));
        assertEquals(7, table.controlCode);
        assertEquals("http://app", table.url);
        Parcel key = Parcel.obtain();
        key.writeString("img");
        // A count of 2, then key and value strings in pairs: z with 1, a with 2.
        key.writeInt(2);
        for (String s : new String[] {"z", "1", "a", "2"}) {
            key.writeString(s);
        }
        MemoryCache.Key read = (MemoryCache.Key) new ParcelFactory(23).createFromParcel(rewound(key));
        assertEquals("img", read.key);
        // Keys keep the order in which they were written, not sorted order.
        assertEquals(List.of("z", "a"), new ArrayList<>(read.extras.keySet()));
        assertEquals("2", read.extras.get("a"));
    }

    @Test
    public void descriptionExtrasFollowTheMediaUriRules() {
        Uri media = Uri.parse("content://media/1");
        Bundle onlyUri = new Bundle();
        // Only the support library's media-uri and null-bundle keys, so once those are taken out
        // no extras remain and extras is null.
        onlyUri.putParcelable("android.support.v4.media.description.MEDIA_URI", media);
        onlyUri.putLong("android.support.v4.media.description.NULL_BUNDLE_FLAG", 1);
        MediaDescriptionCompat bare = describe(onlyUri);
        assertNull(bare.extras);
        assertEquals(media, bare.mediaUri);
        assertEquals("t", bare.title.toString());
        // Adding one key of its own keeps a one-entry extras bundle, with both support keys
        // removed.
        Bundle withOwn = new Bundle(onlyUri);
        withOwn.putString("own", "v");
        MediaDescriptionCompat kept = describe(withOwn);
        assertEquals(1, kept.extras.size());
        assertEquals("v", kept.extras.getString("own"));
        assertEquals(media, kept.mediaUri);
        assertTrue(kept.j instanceof MediaDescription);
    }

    private static MediaDescriptionCompat describe(Bundle extras) {
        Parcel parcel = Parcel.obtain();
        new MediaDescription.Builder().setMediaId("m").setTitle("t").setExtras(extras).build().writeToParcel(parcel, 0);
        // Index 5 reads the framework MediaDescription written above and returns a
        // MediaDescriptionCompat.
        return (MediaDescriptionCompat) new ParcelFactory(5).createFromParcel(rewound(parcel));
    }

    @Test
    public void resultReceiverUsesALocalCallbackAndWrapsARemoteOne() {
        Binder binder = new Binder();
        IResultCallback local = () -> binder;
        // A binder carrying a local interface yields that same object in b, while the plain binder
        // below comes back wrapped in a BinderWrapper around it.
        binder.attachInterface(local, IResultCallback.DESCRIPTOR);
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        assertSame(local, ((ResultReceiver) new ParcelFactory(16).createFromParcel(rewound(parcel))).b);
        Binder remote = new Binder();
        Parcel other = Parcel.obtain();
        other.writeStrongBinder(remote);
        BinderWrapper wrapped = (BinderWrapper) ((ResultReceiver) new ParcelFactory(16).createFromParcel(rewound(other))).b;
        assertSame(remote, wrapped.remote);
    }
}
