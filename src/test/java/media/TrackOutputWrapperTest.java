/*
 * Tests TrackOutputWrapper in the different roles its constructors give it here: a matrix helper,
 * an error-URL collector, a disk-cache editor, an extractor output that caches text tracks, and a
 * holder of a noisy-audio receiver. Each test builds one role and checks only that role's visible
 * effect on lists, files, flags or registered receivers. The last test checks that a completed
 * media scan is stored in static fields of MRAIDNativeFeatureProvider.
 */
package media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adresponse.AdResponse;
import adtracking.TrackingError;
import android.app.Application;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import cache.DiskCacheEntry;
import cache.FileSystemDiskCache;
import extractor.ExtractorOutput;
import seek.SeekMap;
import extractor.TrackOutput;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import media2.MediaScanListener;
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import okio.FileSystem;
import okio.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import subtitle.SubtitleTrackOutput;
import util.DefaultClock;

@RunWith(RobolectricTestRunner.class)
public class TrackOutputWrapperTest {
    @Test
    public void rotationMatrixIsNormalised() {
        float[] rotation = new float[16];
        // Entries 8 and 10 hold 3 and 4, a length of 5. The expected result therefore holds 4/5 =
        // 0.8 and 3/5 = 0.6 in entries 0, 2, 8 and 10 (with the sign flipped at 8), and leaves
        // entries 5 and 15 at 1.
        rotation[8] = 3;
        rotation[10] = 4;
        float[] result = new float[16];
        TrackOutputWrapper.rotateMatrixX(result, rotation);
        assertArrayEquals(new float[] {0.8f, 0, 0.6f, 0, 0, 1, 0, 0, -0.6f, 0, 0.8f, 0, 0, 0, 0, 1}, result, 1e-6f);
    }

    @Test
    public void errorTrackingUrlsGetTheErrorCode() {
        TrackOutputWrapper urls = new TrackOutputWrapper(0);
        TrackingError error = new TrackingError(405);
        // Only the first URL carries the [ERRORCODE] macro, which becomes 405; the empty string
        // does not reach delegate at all.
        urls.addErrorParams(new AdResponse(Arrays.asList("https://t/e?c=[ERRORCODE]", "")), error);
        assertEquals(List.of("https://t/e?c=405"), urls.delegate);
        assertSame(error, urls.state);
    }

    @Test
    public void editorMakesEmptyFilesAndCompletesOnce() throws Exception {
        Path dir = Path.get(Files.createTempDirectory("cache").toString(), false);
        FileSystemDiskCache cache = new FileSystemDiskCache(FileSystem.SYSTEM);
        DiskCacheEntry entry = new DiskCacheEntry(dir, "key");
        TrackOutputWrapper editor = new TrackOutputWrapper(cache, entry);
        // The entry must point back at this editor, because closing the editor is expected to
        // clear this link.
        entry.currentEditor = editor;
        // Asking for file 0 creates it on disk, empty, before anything is written.
        Path file = editor.getFile(0);
        assertTrue(FileSystem.SYSTEM.exists(file));
        assertEquals(0L, FileSystem.SYSTEM.metadata(file).getSize().longValue());
        // A committing close moves the file into the entry's clean file 0 and detaches the editor.
        // A second close throws IllegalStateException, so an editor completes only once.
        editor.closeEditor(true);
        assertNull(entry.currentEditor);
        assertTrue(FileSystem.SYSTEM.exists(entry.cleanFiles[0]));
        assertFalse(FileSystem.SYSTEM.exists(file));
        assertThrows(IllegalStateException.class, () -> editor.closeEditor(true));
    }

    @Test
    public void textTracksAreCachedAndMarkedEnded() {
        List<Integer> requested = new ArrayList<>();
        ExtractorOutput base = new ExtractorOutput() {
            public TrackOutput track(int id, int type) {
                requested.add(type);
                return new TrackOutput() {};
            }
            public void endTracks() {}
            public void seekMap(SeekMap seekMap) {}
        };
        TrackOutputWrapper output = new TrackOutputWrapper(base, null);
        // Type 3 yields a SubtitleTrackOutput. Asking again for the same id returns the same
        // instance, and base is asked for type 3 only once.
        SubtitleTrackOutput text = (SubtitleTrackOutput) output.track(1, 3);
        assertSame(text, output.track(1, 3));
        // The first endTracks leaves the text track open. Only after another track (id 2, type 1)
        // is requested and endTracks runs again does tracksEnded become true.
        output.endTracks();
        assertFalse(text.tracksEnded);
        assertNotSame(text, output.track(2, 1));
        output.endTracks();
        assertTrue(text.tracksEnded);
        assertEquals(List.of(3, 1), requested);
    }

    @Test
    public void releaseLaterUnregistersTheNoisyReceiverOnce() {
        Application context = RuntimeEnvironment.getApplication();
        TrackOutputWrapper noisy = new TrackOutputWrapper(context, Looper.getMainLooper(), Looper.getMainLooper(), () -> {}, new DefaultClock());
        // The buffer field is registered here for the noisy-audio action so that the test can see
        // it removed.
        context.registerReceiver((android.content.BroadcastReceiver) noisy.buffer, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        noisy.released = true;
        // There are two calls before the looper runs. After idling, released is false and no
        // receiver is left registered.
        noisy.releaseLater();
        noisy.releaseLater();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noisy.released);
        assertTrue(shadowOf(context).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void mediaScanResultIsHandedOn() {
        Uri uri = Uri.parse("content://media/external/images/1");
        // Reports a completed scan, whose path and uri are then read back from the provider's
        // static fields.
        new MediaScanListener().onScanCompleted("/sdcard/a.jpg", uri);
        assertSame(uri, MRAIDNativeFeatureProvider.lastScannedUri);
        assertEquals("/sdcard/a.jpg", MRAIDNativeFeatureProvider.lastScannedPath);
    }
}
