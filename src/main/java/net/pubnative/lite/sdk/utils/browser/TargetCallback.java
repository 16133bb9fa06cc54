/*
 * Bundles many unrelated callbacks in one class. Each constructor stores a kind and a target, and
 * each interface method casts target to the type its branch expects and forwards to it.
 * sendRequest posts a gzipped JSON log batch over HTTP and reduces the outcome to an HttpResponse.
 * The no-argument execute runs local event-store housekeeping inside SQLite transactions. The
 * remaining methods relay player, metrics, accessibility, tab, close-button and result events to
 * their targets without keeping state of their own.
 */
package net.pubnative.lite.sdk.utils.browser;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import b2.MediaFormat;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.safedk.android.internal.partials.VerveNetworkBridge;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import de.HttpResponse;

import g5.Action;

import gi.TransportRequest;

import h2.StreamMetadata;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.bidmachine.f1;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kd.MediaInfo;
import kd.PlaybackParams;
import kd.PlayerListener;
import kd.TrackSet;

import le.SeiConsumer;

import lh.Continuation;

import nd.ParsableBytes;
import nd.Utils;

import od.TimestampConverter;

import p1.LogBatch;
import p1.UploadResponse;

import p2.Value;
import p2.ValueMapper;

import r2.Scheduler;

import rd.PlayerSession;

import source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import media.analytics.EventTime;

import t2.CodecInfo;
import t2.CodecUtils;
import t2.Scorer;

import vb.CursorReader;

import textinput.EndIconController;

import util.ListenerEvent;

/**
 * Each instance serves one callback at a time: kind picks the branch in the multi-way methods, and
 * target is cast to whatever type that branch needs, so a kind/target mismatch fails with
 * ClassCastException.
 */
public final class TargetCallback implements BrowserActivity.WebViewCloseListener, Continuation, Action, SeiConsumer, ListenerEvent, Scorer, TimestampConverter, BaseDivTabbedCardUi.Input, y1.GuardedSection, AccessibilityManagerCompat.TouchExplorationStateChangeListener, lh.ValueCallback, FunctionWithThrowable, DTBMRAIDCloseButtonListener {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    public final Object target;

    /**
     * The same kind can mean different things in different methods. For example, 2 goes to the
     * default handler in execute(Object) and notifies an ad listener in onResult, so kind must be
     * chosen for the method that will be called.
     */
    public TargetCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only mediaLoadData is kept; kind 11 in invoke reads its dataType, and the other arguments
     * are not stored.
     */
    public TargetCallback(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.kind = 11;
        this.target = mediaLoadData;
    }

    /**
     * The event time is dropped; only target and kind are kept, as in the two-argument
     * constructor.
     */
    public TargetCallback(EventTime eventTime, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleError(Throwable error) {
    }

    private final void reportFailure(Throwable error) {
    }

    @Override
    public final long toTargetTime(long timeUs) {
        // Division truncates toward zero: 22 us at 44,100 Hz gives 970,200 / 1,000,000 = 0, the
        // first sample.
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Converts microseconds to a sample index, multiplying before dividing to keep precision,
        // then clamps it to 0..totalSamples-1. For example, 2,500,000 us at 44,100 Hz gives
        // 110,250, which becomes 99,999 if totalSamples is 100,000.
        return Utils.constrainValue((timeUs * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 3 passes the value through unchanged. Every other kind hands the location manager,
        // along with the target, to a static helper and returns that helper's result.
        switch (this.kind) {
            case 3:
                ValueMapper mapper = (ValueMapper) this.target;
                // The cast still runs, so an argument that is not a Value throws
                // ClassCastException even though nothing else is done with it.
                Value value = (Value) obj;
                // getClass() only forces a NullPointerException on a null target; the value is
                // returned unchanged.
                mapper.getClass();
                return value;
            default:
                return io.appmetrica.analytics.location.impl.u_2.a((io.appmetrica.analytics.location.impl.u_2) this.target, (LocationManager) obj);
        }
    }

    @Override
    public final int score(Object obj) {
        MediaFormat format = (MediaFormat) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        // For example, an audio/eac3-joc format can score 1 on an audio/eac3 codec through the
        // alternative MIME type, provided the codec also supports it.
        String mimeType = codecInfo.mimeType;
        // Scores 1 only when the codec's MIME type matches the format's own or alternative MIME
        // type and the codec reports the format as supported; any other case scores 0.
        return ((mimeType.equals(format.sampleMimeType) || mimeType.equals(CodecUtils.alternativeMimeType(format))) && codecInfo.isFormatSupported(format, false)) ? 1 : 0;
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void consume(long presentationTimeUs, ParsableBytes data) {
        // Forwards the timestamp and data unchanged, with the scheduler's outputs as the
        // destination.
        Scheduler scheduler = (Scheduler) this.target;
        le.CaptionUtils.consume(presentationTimeUs, data, scheduler.outputs);
    }

    /**
     * Posts one log batch and reduces the outcome to a status, an optional redirect URL and a wait
     * time. Connection and write failures return a response instead of throwing, while failures
     * later in the exchange propagate.
     */
    public final HttpResponse sendRequest(TransportRequest request) throws IOException {
        try {
            // The target must be the transport backend, whose read timeout and data encoder
            // configure this request.
            o1.TransportBackend backend = (o1.TransportBackend) this.target;
            URL url = request.url;
            // Level 4 is Log.INFO, so this request logging runs only when INFO is enabled for this
            // tag.
            if (Log.isLoggable(f1.I("CctTransportBackend"), Log.INFO)) {
                String.format("Making request to: %s", url);
            }
            // openConnection does not connect yet; the timeouts, method and headers set below take
            // effect because they come before the output stream is opened.
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.readTimeout);
            // Output must be enabled before the stream for the body can be obtained.
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed here, so a 301/302/307 is returned to the caller together
            // with its Location.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            // The User-Agent is a fixed string, the same on every request.
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
            // Matches the GZIPOutputStream wrapping below; the server is told the JSON body is
            // gzipped.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            // Asking for gzip is why the reply's Content-Encoding is checked before the body is
            // read.
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            // The API key header is sent only when the request carries one.
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Only writing the request body maps network and encoding failures to error responses.
            try {
                OutputStream outputStream = VerveNetworkBridge.urlConnectionGetOutputStream(httpURLConnection);
                try {
                    // The nested try blocks close the gzip stream and then the raw stream on every
                    // path, attaching close failures as suppressed to the original error.
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        yf.JsonDataEncoder dataEncoder = backend.dataEncoder;
                        // A body of any other type fails this cast. The ClassCastException matches
                        // neither catch clause below, so it propagates to the caller.
                        LogBatch batch = (LogBatch) request.body;
                        z5.EncoderConfig config = dataEncoder.config;
                        // The JSON writer sits on a BufferedWriter over the gzip stream, so text
                        // is buffered and compressed before it reaches the connection.
                        z5.JsonEncoderContext encoderContext = new z5.JsonEncoderContext(new BufferedWriter(new OutputStreamWriter(gzipOutputStream)), config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                        encoderContext.add(batch);
                        encoderContext.close();
                        // The flush pushes the writer's buffered text into the gzip stream before
                        // that stream is closed below.
                        encoderContext.jsonWriter.flush();
                    } catch (Throwable writeError) {
                        try {
                            gzipOutputStream.close();
                        } catch (Throwable closeError) {
                            writeError.addSuppressed(closeError);
                        }
                        throw writeError;
                    }
                    // Closing the gzip stream writes its trailer; this must finish before the
                    // response code is read, or the server gets a truncated body.
                    gzipOutputStream.close();
                } catch (Throwable streamError) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                    }
                    throw streamError;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException connectError) {
                // Connection failures become a synthetic 500 response instead of an exception.
                f1.I("CctTransportBackend");
                return new HttpResponse(500, null, 0L);
            } catch (x5.EncodeException | IOException encodeError) {
                // Encoding failures and other I/O errors while writing become a synthetic 400
                // response.
                f1.I("CctTransportBackend");
                // ConnectException and UnknownHostException are also IOExceptions. The earlier
                // clause catches them first, so they map to 500 and never to 400.
                return new HttpResponse(400, null, 0L);
            }
            // Reading the status completes the exchange; an IOException here is not mapped to a
            // response and leaves through the outer catch.
            int responseCode = VerveNetworkBridge.httpUrlConnectionGetResponseCode(httpURLConnection);
            if (Log.isLoggable(f1.I("CctTransportBackend"), Log.INFO)) {
                String.format("Status Code: %d", responseCode);
            }
            f1.E("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            f1.E("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Any status other than 200 or a redirect is returned with no next URL and a wait of
            // 0.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                if (responseCode != 200) {
                    // A 500 sent by the server and a connection failure both yield status 500 with
                    // no URL and no wait, so a caller cannot tell them apart from the response.
                    return new HttpResponse(responseCode, null, 0L);
                }
                // The input stream is obtained only for a 200, and the nested try blocks close it
                // on every path.
                InputStream inputStream = VerveNetworkBridge.urlConnectionGetInputStream(httpURLConnection);
                HttpResponse response;
                try {
                    InputStream bodyStream;
                    // The body is unzipped only when the server declares gzip encoding.
                    if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                        bodyStream = new GZIPInputStream(inputStream);
                    } else {
                        bodyStream = inputStream;
                    }
                    try {
                        // The only field taken from a 200 body is the server-requested wait before
                        // the next request.
                        response = new HttpResponse(responseCode, null, UploadResponse.parse(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestWaitMillis);
                    } catch (Throwable readError) {
                        if (bodyStream != null) {
                            try {
                                bodyStream.close();
                            } catch (Throwable closeError) {
                                readError.addSuppressed(closeError);
                            }
                        }
                        throw readError;
                    }
                    if (bodyStream != null) {
                        bodyStream.close();
                    }
                } catch (Throwable streamError) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                    }
                    throw streamError;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                // The response is built inside the try, so it is returned only after both streams
                // have closed without error.
                return response;
            }
            // A missing or relative Location makes new URL throw MalformedURLException, which
            // propagates through the outer catch.
            String headerField = httpURLConnection.getHeaderField("Location");
            // A redirect carries the Location target and a wait of 0.
            return new HttpResponse(responseCode, new URL(headerField), 0L);
        } catch (Throwable error) {
            // Any throwable, checked or not, propagates with its original type.
            throw rethrow(error);
        }
    }

    @Override
    public final Object execute() {
        // Each kind does its database work in one transaction and marks it successful only after
        // every step returns. Any exception skips setTransactionSuccessful, so endTransaction
        // rolls the work back.
        switch (this.kind) {
            case 18: {
                x1.LocalEventStore store = (x1.LocalEventStore) target;
                // A null store fails at this point with NullPointerException, before any database
                // work starts.
                store.getClass();
                // Reading the dropped-event rows runs in a transaction; the row callback fills map
                // and metricsBuilder while building the result.
                com.moloco.sdk.internal.publisher.nativead.o_2 metricsBuilder = new com.moloco.sdk.internal.publisher.nativead.o_2(16, false);
                metricsBuilder.c = null;
                metricsBuilder.d = new ArrayList();
                metricsBuilder.e = null;
                metricsBuilder.f_3 = "";
                HashMap map = new HashMap();
                // getDatabase is called before the transaction begins, so a failure there leaves
                // no transaction to end.
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                t1.UploadMetrics metrics;
                try {
                    metrics = (t1.UploadMetrics) x1.LocalEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.media3.exoplayer.analytics.o_2(store, map, metricsBuilder, 15));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returned only after the transaction has committed; an exception while reading
                // ends the transaction without commit and propagates.
                return metrics;
            }
            case 19: {
                x1.LocalEventStore store = (x1.LocalEventStore) target;
                // The cutoff is now minus the clean-up age; with now = 10,000,000 ms and an age of
                // 3,000,000 ms, rows older than 7,000,000 ms go.
                long time = store.clock.getTime() - store.config.cleanUpAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] selectionArgs = {String.valueOf(time)};
                    // Old events are first counted per transport and recorded as dropped for
                    // MESSAGE_TOO_OLD. The same cutoff and the same transaction keep those counts
                    // equal to the rows deleted next.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (cursor.moveToNext()) {
                            // Column 0 is the count and column 1 the transport name, in the order
                            // the query selects them.
                            store.recordDroppedEvents(cursor.getInt(0), t1.DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released before the delete
                        // runs, even when recording fails.
                        cursor.close();
                    }
                    // Rows stamped exactly at the cutoff are kept, since both statements use a
                    // strict less-than.
                    deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted event rows.
                return deleted;
            }
            case 20: {
                // Here the target is an upload runner, and the store is taken from its
                // metricsStore field.
                x1.LocalEventStore store = (x1.LocalEventStore) ((w1.UploadRunner) target).metricsStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counters and stamping the upload time share one
                    // transaction, so either both apply or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp is joined into the SQL text as a decimal number instead of
                    // being bound as an argument.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Here the target is a holder whose d field is the event store and whose e field
                // is the scheduler.
                com.moloco.sdk.internal.publisher.nativead.o_2 holder = (com.moloco.sdk.internal.publisher.nativead.o_2) target;
                SQLiteDatabase database = ((x1.LocalEventStore) holder.d).getDatabase();
                database.beginTransaction();
                List list;
                try {
                    // Selects each transport context that still has at least one stored event,
                    // once per context.
                    list = (List) x1.LocalEventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorReader(22));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after the transaction has ended, so it never happens while
                // the database transaction is open.
                for (q1.TransportTarget transportTarget : (List<q1.TransportTarget>) list) {
                    ((Scheduler) holder.e).schedule(transportTarget, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void execute(Object obj) {
        // Kind 2 and the default take the same action, handing this callback and the value to the
        // default handler; only kind 24 differs.
        switch (this.kind) {
            case 2:
                f6.DefaultActions.handle(this, obj);
                break;
            case 24:
                // Kind 24 expects the target to be a message host and the argument to be a String.
                app.ui.mraid.MessageHost host = (app.ui.mraid.MessageHost) this.target;
                // The host passes itself along with the message string to its listener.
                host.listener.onMessage(host, (String) obj);
                break;
            default:
                f6.DefaultActions.handle(this, obj);
                break;
        }
    }

    public final void updateRefreshRate(Display display) {
        je.FrameTimingHelper helper = (je.FrameTimingHelper) this.target;
        helper.getClass();
        if (display != null) {
            // Frame duration in ns is 1e9 divided by the refresh rate, and the offset is 80% of
            // it. At 60 Hz that gives 16,666,666 ns and 13,333,332 ns.
            long frameDurationNs = (long) (1.0E9d / display.getRefreshRate());
            helper.vsyncDurationNs = frameDurationNs;
            helper.vsyncOffsetNs = (frameDurationNs * 80) / 100;
        } else {
            v3.Preconditions.warn();
            // Without a display, both fields get the same fixed marker value instead of measured
            // timings.
            helper.vsyncDurationNs = -9223372036854775807L;
            // The marker replaces any timings taken from an earlier display.
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        // Converts the stored list through a static helper on every call; nothing is cached.
        return DivTabsBinder.a((ArrayList) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 5 to 9 call a player listener with data fixed at construction. Kinds 11, 12 and
        // the default update a MetricsListener's fields instead. Any kind not listed, including
        // 10, falls to the default and treats the target as a playback error.
        switch (this.kind) {
            case 5:
                MediaInfo mediaInfo = (MediaInfo) this.target;
                ((PlayerListener) obj).onMediaInfoChanged(mediaInfo);
                break;
            case 6:
                TrackSet tracks = (TrackSet) this.target;
                ((PlayerListener) obj).onTracksChanged(tracks);
                break;
            case 7:
                md.CueSet cues = (md.CueSet) this.target;
                ((PlayerListener) obj).onCues(cues);
                break;
            case 8:
                PlayerSession session = (PlayerSession) this.target;
                ((PlayerListener) obj).onMediaInfoChanged(session.player.mediaInfo);
                break;
            case 9:
                PlaybackParams params = (PlaybackParams) this.target;
                ((PlayerListener) obj).onPlaybackParametersChanged(params);
                break;
            case 11:
                MediaLoadData mediaLoadData = (MediaLoadData) this.target;
                media.analytics.MetricsListener listener = (media.analytics.MetricsListener) obj;
                listener.getClass();
                listener.ioErrorType = mediaLoadData.dataType;
                break;
            case 12:
                // The counts come from the decoder stats stored at construction, so invoking the
                // same instance twice adds them twice.
                f2.DecoderStats stats = (f2.DecoderStats) this.target;
                media.analytics.MetricsListener statsListener = (media.analytics.MetricsListener) obj;
                // Frame counts accumulate across calls rather than replacing earlier totals.
                statsListener.droppedFrames += stats.droppedBufferCount;
                statsListener.playedFrames += stats.renderedOutputBufferCount;
                break;
            default:
                media.PlaybackException playbackError = (media.PlaybackException) this.target;
                ((media.analytics.MetricsListener) obj).pendingError = playbackError;
                break;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Both views are read from the controller at event time rather than cached, and the edit
        // text may be absent.
        EndIconController controller = (EndIconController) this.target;
        TextView textView = controller.editText;
        if (textView != null) {
            // Only an edit text with input type 0 is affected; any other input type leaves the
            // icon unchanged.
            if (textView.getInputType() != InputType.TYPE_NULL) {
                return;
            }
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so the end icon is hidden from
            // accessibility while touch exploration is on.
            controller.endIconView.setImportantForAccessibility(enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override // net.pubnative.lite.sdk.utils.browser.BrowserActivity.WebViewCloseListener
    public final void onWebViewCloseRequested() {
        // Delegates to a static method of the activity, passing it the stored instance.
        BrowserActivity.b((BrowserActivity) this.target);
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 2 notifies the ad listener and every other kind reloads the target; both ignore the
        // result value.
        switch (this.kind) {
            case 2:
                io.bidmachine.iab.vast.activity.e_2 vastListener = (io.bidmachine.iab.vast.activity.e_2) this.target;
                vastListener.a();
                break;
            default:
                yf.Reloader reloader = (yf.Reloader) this.target;
                reloader.reload();
                break;
        }
    }

    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public final void useCustomButtonUpdated() {
        // Forwards the button-state change to a static method of the interstitial activity held as
        // target.
        ApsInterstitialActivity.d((ApsInterstitialActivity) this.target);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write "throw rethrow(e)" so the compiler treats the path as ending; this method
        // never returns normally.
        throw (T) thrown;
    }
}
