/*
 * Writes a cache key, an app info table and a bundle holding a stream key into one parcel, then
 * reads them back through Android's own readers, which locate each class's CREATOR. The reads
 * follow the write order because the parcel is a single stream rewound to its start.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import coil.memory.MemoryCache;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.offline.StreamKey;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFactoryCreatorTest {
    /** Android's own readers find each class's CREATOR, a ParcelFactory, and read back what was written. */
    @Test
    public void parcelAndBundleReadBackThroughCreator() {
        ClassLoader loader = getClass().getClassLoader();
        // A LinkedHashMap keeps the extras in insertion order.
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("size", "64");
        extras.put("a", "b");
        MemoryCache.Key key = new MemoryCache.Key("img", extras);
        Parcel fields = Parcel.obtain();
        fields.writeInt(1);
        fields.writeInt(2);
        fields.writeInt(3);
        // Rewound so the constructor reads 1, 2 and 3 as period, group and stream index, as the
        // checks at the end confirm.
        fields.setDataPosition(0);
        StreamKey stream = new StreamKey(fields);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(key, 0);
        parcel.writeParcelable(new AppInfoTable(7, "http://app"), 0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("stream", stream);
        // The bundle carries the stream key as a nested parcelable.
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);

        assertEquals(key, parcel.readParcelable(loader, MemoryCache.Key.class));
        AppInfoTable table = parcel.readParcelable(loader, AppInfoTable.class);
        assertEquals(7, table.controlCode);
        assertEquals("http://app", table.url);
        // Passing the loader lets the bundle resolve StreamKey when its contents are read.
        StreamKey read = parcel.readBundle(loader).getParcelable("stream", StreamKey.class);
        assertEquals(1, read.periodIndex);
        assertEquals(2, read.groupIndex);
        assertEquals(3, read.streamIndex);
    }
}
