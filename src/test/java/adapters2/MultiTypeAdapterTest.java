/*
 * Exercises MultiTypeAdapter, which wraps one target object, usually with an int case index, and
 * routes each interface call to that target. The calls covered are download load callbacks, image
 * memory and disk caches, activity storage paths, SDK and ad callbacks, network configuration, bid
 * request caching, view transitions, and Matroska block and element parsing. The helpers input,
 * extractorWithTrack and recorder build byte streams, an extractor with one track, and proxies
 * that log calls as a name plus an argument list. Some targets use static state, namely
 * SessionState.active and q_2's list and map, so the tests restore it in a finally block or clear
 * it at the end.
 */
package adapters2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import coil.memory.MemoryCache;

import com.google.android.gms.appset.AppSetIdInfo;
import com.unity3d.scar.adapter.common.a_2;

import disk.*;
import diskcache.CacheEditor;
import display.*;
import downloads.DownloadTask;
import extractor.InputSource;
import imageload.ImagePainter;

import io.bidmachine.*;
import io.bidmachine.protobuf.AdCacheControl;
import io.bidmachine.protobuf.AdCachePlacementControl;

import java.io.*;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.*;
import mkv.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

import parsing.ParserException;
import rendering.AdRenderer;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each int is written as one byte; ByteArrayOutputStream.write keeps only the low eight bits.
     */
    private static InputSource input(int... bytes) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        Arrays.stream(bytes).forEach(data::write);
        return new InputSource(new ByteArrayInputStream(data.toByteArray()));
    }

    /**
     * Track 1 gets a default sample duration of 20,000,000 ns, which the laced-block tests use to
     * space their samples 20,000 apart.
     */
    private static MkvExtractor extractorWithTrack() {
        MkvExtractor extractor = new MkvExtractor();
        MkvTrack track = new MkvTrack();
        track.defaultSampleDurationNs = 20000000;
        extractor.tracks.put(1, track);
        return extractor;
    }

    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<?> type, List<Object> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : Arrays.asList(args))));
    }

    @Test
    public void downloadLoadCallbacksFinishOrFailTheTask() {
        List<Object> events = new ArrayList<>();
        DownloadTask task = new DownloadTask(recorder(DownloadTask.Callback.class, events));
        MultiTypeAdapter adapter = new MultiTypeAdapter(task, 0);
        Loadable source = new Loadable() {};
        // A completed load reports onDone to the task's callback.
        adapter.onLoadCompleted(source, 0, 10);
        IOException failure = new IOException("lost");
        // A load error is reported as onError with the same exception, and the loader is told not
        // to retry.
        assertSame(Loader.DONT_RETRY, adapter.onLoadError(source, 0, 10, failure, 1));
        // With SessionState.active false, the same completion is reported as an error wrapping a
        // ConcurrentModificationException; the finally block restores the static flag so that
        // later tests see it set.
        SessionState.active = false;
        try {
            adapter.onLoadCompleted(source, 0, 10);
        } finally {
            SessionState.active = true;
        }
        assertEquals(Arrays.asList("onDone", "onError" + Arrays.asList(failure),
                "onError[java.io.IOException: java.util.ConcurrentModificationException]"), events);
    }

    @Test
    public void imageMemoryAndDiskCacheRoles() throws Exception {
        ImagePainter painter = new ImagePainter();
        ColorDrawable placeholder = new ColorDrawable();
        // onImageStart stores the placeholder in the painter's state.
        new MultiTypeAdapter(painter, 0).onImageStart(placeholder);
        assertSame(placeholder, painter.state.painter);

        a_2 strong = new a_2(1 << 20);
        MemoryCache.Key key = new MemoryCache.Key("img", Collections.emptyMap());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        MultiTypeAdapter store = new MultiTypeAdapter(strong, 0);
        // put writes into the wrapped a_2's cache, where the entry's bitmap can be read back
        // directly.
        store.put(key, bitmap, Collections.emptyMap());
        assertSame(bitmap, strong.cache.get(key).bitmap);
        // get on the same adapter returns null even right after put.
        assertNull(store.get(key));

        DiskCache cache = new DiskCache(tmp.newFolder("disk"));
        CacheEditor editor = new CacheEditor(cache, new CacheEntry("k1"));
        // Writing the editor's file before commitAndGet is what yields a snapshot; for k2 nothing
        // is written, and the result is null.
        Files.write(editor.file.toPath(), "payload".getBytes(StandardCharsets.UTF_8));
        CacheSnapshot snapshot = new MultiTypeAdapter(editor, 0).commitAndGet();
        assertEquals("payload", new String(Files.readAllBytes(snapshot.data.toPath()), StandardCharsets.UTF_8));
        assertNull(new MultiTypeAdapter(new CacheEditor(cache, new CacheEntry("k2")), 0).commitAndGet());

        ByteBuffer read = ByteBuffer.allocate(7);
        // Case 23 wraps the snapshot's File and opens a channel on it; the seven-byte buffer holds
        // "payload" exactly.
        new MultiTypeAdapter(snapshot.data, 23).openChannel().read(read);
        assertEquals("payload", new String(read.array(), StandardCharsets.UTF_8));
    }

    @Test
    public void pathsOfTheActivityStorage() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Both paths hang off the parent of the files directory: databases keep the given name,
        // while shared preferences get .xml appended.
        MultiTypeAdapter adapter = new MultiTypeAdapter(activity, null);
        String parent = activity.getFilesDir().getParent();
        assertEquals(parent + "/databases/ads.db", adapter.getDatabasePath("ads.db"));
        assertEquals(parent + "/shared_prefs/settings.xml", adapter.getSharedPrefsPath("settings"));
    }

    @Test
    public void sdkCallbacksUpdateTheirTargets() throws Exception {
        c0 ids = new c0();
        // An AppSetIdInfo with scope 1 is ignored, and only the scope 2 id is stored in b.
        new MultiTypeAdapter(ids, 5).onSuccess(new AppSetIdInfo("dev", 1));
        assertNull(ids.b);
        new MultiTypeAdapter(ids, 5).onSuccess(new AppSetIdInfo("app", 2));
        assertEquals("app", ids.b);

        // c may be updated some time after the call, so the loop polls up to 100 times at 10 ms
        // each, about one second, before asserting.
        new MultiTypeAdapter(ids, 5).onInstallReferrerSetupFinished(0);
        for (int i = 0; i < 100 && ids.c != 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(0, ids.c);

        NetworkAdapter network = new NetworkAdapter();
        List<Object> heard = new ArrayList<>();
        network.initializeCallbackSet.add(recorder(NetworkAdapter.InitializeListener.class, heard));
        // With isInitializing set, onFail notifies the registered listener with the network and
        // the message; the later onSuccess adds nothing to the recording but still marks the
        // network initialized.
        network.isInitializing.set(true);
        new MultiTypeAdapter(network, 0).onFail("no key");
        new MultiTypeAdapter(network, 0).onSuccess();
        assertEquals(Arrays.asList("onFail" + Arrays.asList(network, "no key")), heard);
        assertTrue(network.isInitialized.get());

        // Only flags set to true end up in the builder; the false flag for 9 is dropped.
        MultiTypeAdapter flagAdapter = new MultiTypeAdapter(3);
        flagAdapter.setFlag(7, true);
        flagAdapter.setFlag(9, false);
        assertEquals("{7=true}", ((flags.FlagSetBuilder) flagAdapter.target).flags.toString());

        List<Object> calls = new ArrayList<>();
        AdView view = new AdView();
        view.externalListener = recorder(AdListener.class, calls);
        errors.AdError error = new errors.AdError(1, "x");
        // Clicks and show failures reach the external listener with the AdView in place of the
        // ViewAd; onAdLoaded is not passed on.
        new MultiTypeAdapter(view, 0).onAdClicked(new ViewAd());
        new MultiTypeAdapter(view, 0).onAdLoaded(new ViewAd());
        new MultiTypeAdapter(view, 0).onAdShowFailed(new ViewAd(), error);
        assertEquals(Arrays.asList("onAdClicked" + Arrays.asList(view), "onAdShowFailed" + Arrays.asList(view, error)), calls);

        View image = new android.widget.ImageView(RuntimeEnvironment.getApplication());
        AdRenderer renderer = new AdRenderer(image);
        // onSuccess puts the bitmap into the renderer's image view, so the view has a drawable
        // afterwards.
        new MultiTypeAdapter(renderer, 0).onSuccess(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertTrue(((android.widget.ImageView) image).getDrawable() != null);
        // onComplete records OnComplete as the controller's last event.
        new MultiTypeAdapter(renderer, 0).onComplete();
        assertSame(display.PlayerEvent.OnComplete, renderer.controller.lastEvent);
    }

    @Test
    public void networkConfigParamsAndMediationConfigs() {
        NetworkConfig config = new NetworkConfig();
        config.networkParams.put("app_id", "42");
        MultiTypeAdapter adapter = new MultiTypeAdapter(config, 0);
        // Before typedMediationConfigs is set, the no-argument form returns null.
        assertNull(adapter.obtainNetworkMediationConfigs());
        Map<AdsFormat, List<Map<String, String>>> typed = new EnumMap<>(AdsFormat.class);
        typed.put(AdsFormat.Banner, Arrays.asList(null, Collections.singletonMap("unit", "b1")));
        typed.put(AdsFormat.Rewarded, Collections.singletonList(null));
        config.typedMediationConfigs = typed;
        // Banner keeps only its non-null map, merged with the network params; Rewarded holds only
        // null and Native has no entry, so both are left out and the result holds one format.
        EnumMap<AdsFormat, List<Map<String, String>>> result = adapter.obtainNetworkMediationConfigs(AdsFormat.Banner, AdsFormat.Rewarded, AdsFormat.Native);
        assertEquals(1, result.size());
        assertEquals("b1", result.get(AdsFormat.Banner).get(0).get("unit"));
        assertEquals("42", result.get(AdsFormat.Banner).get(0).get("app_id"));
        // Clearing the returned params map leaves the stored app_id in place; only
        // removeFromNetworkParams empties config.networkParams.
        adapter.obtainNetworkParams().clear();
        assertEquals("42", adapter.getFromNetworkParams("app_id"));
        assertEquals("42", adapter.removeFromNetworkParams("app_id"));
        assertTrue(config.networkParams.isEmpty());
    }

    @Test
    public void requestSuccessCachesTheResponseAndFailureTellsTheListener() {
        // q_2 keeps static state, so its cached list is cleared first and its placement map is
        // cleared at the end.
        q_2.a().b.clear();
        q_2.d.put("banner", new AdCachePlacementControl(1, 0));
        AdRequest.Parameters params = new AdRequest.Parameters(AdRequest.AdsType.Banner, "p1");
        m_2 cached = new m_2(params, 0.5);
        cached.j(1);
        q_2.a().b.add(cached);
        AdRequest request = new AdRequest(params);
        NetworkAdUnitManager units = new NetworkAdUnitManager();

        // At the size limit a cheaper response is not cached; a dearer one replaces the cached.
        m_2 cheap = new m_2(params, 0.3);
        cheap.k = AdCacheControl.AD_CACHE_CONTROL_ENABLED;
        // The 0.3 response is handed to the request, and the listener's "url" becomes the auction
        // URL, but the cached list still holds the 0.5 entry.
        new MultiTypeAdapter(loader(units, request), 0).onRequestSuccess(cheap);
        assertEquals(Arrays.asList(cached), q_2.a().b);
        assertSame(cheap, request.response);
        assertEquals("url", request.auctionUrl);
        m_2 dear = new m_2(params, 0.7);
        dear.k = AdCacheControl.AD_CACHE_CONTROL_ENABLED;
        dear.n = "auction";
        // The 0.7 response replaces the cached entry, which is destroyed, and its n value is
        // passed to the unit manager as the auction result.
        new MultiTypeAdapter(loader(units, request), 0).onRequestSuccess(dear);
        assertEquals(Arrays.asList(dear), q_2.a().b);
        assertTrue(cached.destroyed);
        assertEquals("auction", units.auctionResult);

        errors.AdError error = new errors.AdError(3, "no fill");
        // A failure is stored on the request and clears the auction result left by the previous
        // step.
        new MultiTypeAdapter(loader(units, request), 0).onRequestFailed(error);
        assertSame(error, request.failure);
        assertNull(units.auctionResult);
        q_2.d.clear();
    }

    /**
     * Fills the o_2 fields that the adapter reads: the unit manager, a weak reference to the
     * request, two new AtomicBooleans, and a listener built with "url". The caller keeps the
     * request strongly referenced so that the weak reference stays set.
     */
    private static io.bidmachine.o_2 loader(NetworkAdUnitManager units, AdRequest request) {
        io.bidmachine.o_2 loader = new io.bidmachine.o_2();
        loader.e = units;
        loader.f = new WeakReference<>(request);
        loader.g = new AtomicBoolean();
        loader.h = new AtomicBoolean();
        loader.listener = new io.bidmachine.g("url", loader, request);
        return loader;
    }

    @Test
    public void transitionsSlideInFromTheSpecDirectionAndOutTheOtherWay() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Measuring at exactly 100 by 40 fixes the width that the slide distances use.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        DisplayParams params = new DisplayParams();
        params.attachInfo.put(EventType.Attach, new AnimationSpec(2, Direction.Left));
        params.attachInfo.put(EventType.Detach, new AnimationSpec(2, null));
        MultiTypeAdapter adapter = new MultiTypeAdapter(params);
        // Attaching from the Left starts one full width to the left, at -100, and ends fully
        // opaque.
        assertEquals(-100f, adapter.startValues(view, EventType.Attach).translationX, 0f);
        assertEquals(1f, adapter.endValues(view, EventType.Attach).alpha, 0f);
        // A spec without a direction slides as Left does, so it leaves to the right.
        assertEquals(100f, adapter.endValues(view, EventType.Detach).translationX, 0f);
        params.attachInfo.put(EventType.Attach, new AnimationSpec(1, Direction.Top));
        // With the spec changed to (1, Top), the attach starts at alpha 0.
        assertEquals(0f, adapter.startValues(view, EventType.Attach).alpha, 0f);
    }

    @Test
    public void matroskaBlocksAreSplitIntoTimedSamples() throws Exception {
        // Unlaced: track 1, timecode 10, keyframe, four bytes.
        MkvExtractor extractor = extractorWithTrack();
        MultiTypeAdapter adapter = new MultiTypeAdapter(extractor, 0);
        // The 8 bytes are four of header and four of payload; timecode 10 gives time 10,000, and
        // blockState is 0 once the block is consumed.
        adapter.readElement(163, 8, input(0x81, 0x00, 0x0A, 0x80, 'a', 'b', 'c', 'd'));
        assertEquals(Arrays.asList(new MkvTrack.Sample(10000, 1, 4)), extractor.tracks.get(1).samples);
        assertEquals("abcd", extractor.tracks.get(1).output.toString());
        assertEquals(0, extractor.blockState);

        // Xiph lacing, two samples: 255 + 1 = 256 bytes, then the rest (3).
        extractor = extractorWithTrack();
        // Of the 266 bytes, seven are header and lacing, leaving 259: the first sample takes 256
        // and the last takes the remaining 3, one default duration later, 20,000,000 ns or 20,000.
        new MultiTypeAdapter(extractor, 0).readElement(163, 266, input(Arrays.copyOf(new int[] {0x81, 0, 0, 0x02, 0x01, 0xFF, 0x01}, 266)));
        assertEquals(Arrays.asList(new MkvTrack.Sample(0, 0, 256), new MkvTrack.Sample(20000, 0, 3)), extractor.tracks.get(1).samples);

        // EBML lacing, three samples: 3, then +1 (0xC0 less the bias 63) = 4, then the rest (2).
        extractor = extractorWithTrack();
        // Of the 16 bytes, seven are header and lacing, leaving 9, which splits as 3 + 4 + 2.
        new MultiTypeAdapter(extractor, 0).readElement(163, 16, input(Arrays.copyOf(new int[] {0x81, 0, 0, 0x06, 0x02, 0x83, 0xC0}, 16)));
        assertEquals(Arrays.asList(3, 4, 2), extractor.tracks.get(1).samples.stream().map(MkvTrack.Sample::size).toList());

        MkvExtractor zeroMask = extractorWithTrack();
        // A lace size byte of 0x00 has no leading length bit, so the varint read fails with this
        // message.
        assertEquals("No valid varint length mask found", assertThrows(ParserException.class,
                () -> new MultiTypeAdapter(zeroMask, 0).readElement(163, 10, input(0x81, 0, 0, 0x06, 0x01, 0x00, 0, 0, 0, 0))).getMessage());
    }

    @Test
    public void matroskaElementsFillTheTrackOrAreRejected() throws Exception {
        MkvExtractor extractor = new MkvExtractor();
        MultiTypeAdapter adapter = new MultiTypeAdapter(extractor, 0);
        // Track-level elements need currentTrack; with none set, this element is rejected.
        assertThrows(ParserException.class, () -> adapter.readLongElement(131, 1));
        extractor.currentTrack = new MkvTrack();
        // Value 1 for this element stores stereoMode 2, and the later value 5 leaves it at 2.
        adapter.readLongElement(21432, 1);
        assertEquals(2, extractor.currentTrack.stereoMode);
        adapter.readLongElement(21432, 5);
        assertEquals(2, extractor.currentTrack.stereoMode);
        // Value 99 marks color info as present but leaves colorSpace at -1.
        adapter.readLongElement(21947, 99);
        assertTrue(extractor.currentTrack.hasColorInfo);
        assertEquals(-1, extractor.currentTrack.colorSpace);
        extractor.segmentContentPosition = 100;
        // The seek entry position is the value plus segmentContentPosition: 100 + 50 = 150.
        adapter.readLongElement(21420, 50);
        assertEquals(150, extractor.seekEntryPosition);
        // The timecode scale is stored as given, and segmentContentSize stays 0.
        adapter.readLongElement(2807729, 500_000);
        assertEquals(500_000, extractor.timecodeScale);
        assertEquals(0, extractor.segmentContentSize);
        assertEquals("EBMLReadVersion 2 not supported",
                assertThrows(ParserException.class, () -> adapter.readLongElement(17143, 2)).getMessage());
        // Two bytes are read big-endian into seekEntryId, so 0x12 and 0x34 give 0x1234.
        adapter.readElement(21419, 2, input(0x12, 0x34));
        assertEquals(0x1234, extractor.seekEntryId);
        // Ids that readElement does not handle raise a ParserException naming the id.
        assertEquals("Unexpected id: 999",
                assertThrows(ParserException.class, () -> adapter.readElement(999, 0, input())).getMessage());
    }
}
