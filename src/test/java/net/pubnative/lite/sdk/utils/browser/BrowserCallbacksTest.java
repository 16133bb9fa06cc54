/*
 * Tests TargetCallback and LongClickForwarder, which take a target object plus an int and act on
 * that target: time conversion, codec scoring, refresh-rate timing, SEI payload output, end-icon
 * accessibility, event-store cleanup and metrics upload, an HTTP transport, and browser actions.
 * Each test builds one pairing and checks its observable effect. The transport test runs a local
 * HttpServer on a free port so that it can capture the request body and answer it.
 */
package net.pubnative.lite.sdk.utils.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import b2.MediaFormat;
import com.sun.net.httpserver.HttpServer;
import de.HttpResponse;
import gi.TransportRequest;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import t2.CodecInfo;
import textinput.EndIconController;
import x1.LocalEventStore;

@RunWith(RobolectricTestRunner.class)
public class BrowserCallbacksTest {
    @Test
    public void timeConversionClampsToTheLastSampleAndScorerNeedsMimeAndSupport() {
        TargetCallback converter = new TargetCallback(new h2.StreamMetadata(44100, 100000), 0);
        // At 44100 per second, 1000000 µs gives 44100. 2500000 would give 110250, which is past
        // the 100000 samples, so the result is clamped to the last index, 99999.
        assertEquals(44100, converter.toTargetTime(1000000));
        assertEquals(99999, converter.toTargetTime(2500000));
        // The audio/eac3 codec listing ec+3 scores 1. The same MIME with another codec string, or
        // another MIME with ec+3, scores 0.
        TargetCallback scorer = new TargetCallback(new MediaFormat("audio/eac3-joc", "ec+3"), 0);
        assertEquals(1, scorer.score(new CodecInfo("audio/eac3", Set.of("ec+3"))));
        assertEquals(0, scorer.score(new CodecInfo("audio/eac3", Set.of("ec-3"))));
        assertEquals(0, scorer.score(new CodecInfo("audio/mp4a-latm", Set.of("ec+3"))));
    }

    @Test
    public void refreshRateSetsVsyncTimingsAndSeiPayloadsReachTheOutputs() {
        je.FrameTimingHelper helper = new je.FrameTimingHelper();
        new TargetCallback(helper, 0).updateRefreshRate(null);
        assertEquals(-9223372036854775807L, helper.vsyncOffsetNs);
        new TargetCallback(helper, 0).updateRefreshRate(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay());
        // The default display runs at 60 Hz, so one vsync lasts 16666666 ns. The offset is 80% of
        // that, truncated to 13333332.
        assertEquals(16_666_666L, helper.vsyncDurationNs);
        assertEquals(13_333_332L, helper.vsyncOffsetNs);
        List<String> samples = new java.util.ArrayList<>();
        r2.Scheduler scheduler = new r2.Scheduler();
        scheduler.outputs = new le.SampleOutput[]{(time, data) -> samples.add(time + ":" + data.length)};
        // The payload is handed to the single output as one 2-byte sample at time 7.
        new TargetCallback(scheduler, 0).consume(7L, new nd.ParsableBytes(new byte[]{5, 1, 0, 4, 2, 9, 9, (byte) 0x80}));
        assertEquals(List.of("7:2"), samples);
    }

    @Test
    public void touchExplorationHidesTheEndIconOfAPlainField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        View icon = new View(RuntimeEnvironment.getApplication());
        // A plain EditText keeps its icon at AUTO. Once the input type is TYPE_NULL, enabling
        // touch exploration sets the icon to NO.
        new TargetCallback(new EndIconController(field, icon), 0).onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, icon.getImportantForAccessibility());
        field.setInputType(InputType.TYPE_NULL);
        new TargetCallback(new EndIconController(field, icon), 0).onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
    }

    @Test
    public void cleanUpDropsOldEventsAndCountsThem() {
        long[] now = {10_000_000L};
        // The clock reads 10000000 and Config gets 3000000, so the boundary falls at 7000000. The
        // row at 6999999 is dropped and the row at 7000000 stays.
        LocalEventStore store = new LocalEventStore(RuntimeEnvironment.getApplication(), () -> now[0], new LocalEventStore.Config(3_000_000L));
        SQLiteDatabase db = store.getDatabase();
        for (long time : new long[]{6_999_999L, 7_000_000L}) {
            ContentValues row = new ContentValues();
            row.put("context_id", 1);
            row.put("transport_name", "log");
            row.put("timestamp_ms", time);
            db.insert("events", null, row);
        }
        // Role 19 returns the number of rows dropped, and also records that count for source log
        // under reason 1.
        assertEquals(1, new TargetCallback(store, 19).execute());
        assertEquals(1, android.database.DatabaseUtils.longForQuery(db, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'log' AND reason = 1", null));
        now[0] = 12_345L;
        // Role 20 on an UploadRunner clears the dropped counters and stores the clock's 12345 as
        // the last upload time.
        new TargetCallback(new w1.UploadRunner(store), 20).execute();
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(12_345L, android.database.DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }

    @Test
    public void transportRequestPostsGzippedJsonAndReadsTheAnswer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String[] body = new String[1];
        server.createContext("/ok", exchange -> {
            // Ungzips the request so that the test can compare the JSON that was sent.
            body[0] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
            byte[] answer = "{\"nextRequestWaitMillis\":42}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            TargetCallback transport = new TargetCallback(new o1.TransportBackend(5000, new yf.JsonDataEncoder(new z5.EncoderConfig(new HashMap(), new HashMap(), null, false))), 0);
            HttpResponse ok = transport.sendRequest(new TransportRequest(new URL(base + "/ok"), "key", new p1.LogBatch(Collections.singletonMap("logRequest", List.of(1)))));
            assertEquals(200, ok.code);
            // The answer's nextRequestWaitMillis is parsed into the response alongside the status
            // code.
            assertEquals(42L, ok.nextRequestWaitMillis);
            assertEquals("{\"logRequest\":[1]}", body[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void longClickIsConsumedOnlyWhenItDidSomething() {
        // Role 1 consumes the click only when the binding has entries. Role 0 on the activity
        // returns false until url is set.
        assertTrue(new LongClickForwarder(new rj.LongClickBinding(List.of("copy")), 1).onLongClick(null));
        assertFalse(new LongClickForwarder(new rj.LongClickBinding(List.of()), 1).onLongClick(null));
        BrowserActivity activity = org.robolectric.Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertFalse(new LongClickForwarder(activity, 0).onLongClick(null));
        activity.url = "page";
        assertTrue(new LongClickForwarder(activity, 0).onLongClick(null));
        // A close request from the web view finishes the activity.
        new TargetCallback(activity, 0).onWebViewCloseRequested();
        assertTrue(activity.isFinishing());
    }
}
