/*
 * Checks that SwitchingAdapter sends each call to behaviour chosen by its target object and its
 * int case index. The behaviours covered are FLAC seek time conversion, codec scoring, opening a
 * SQLite helper, relaying player and metrics events to a listener, and forwarding SDK callbacks to
 * the wrapped object. Each assertion builds a fresh adapter, so adapters share no state between
 * checks. The only shared state is the targets and recording lists that the assertions read back.
 */
package adapters;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.*;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import analytics.MetricsListener;

import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.android.billingclient.api.*;
import com.facebook.GraphResponse;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterVideoAdmobBid;
import com.facebook.gamingservices.*;
import com.facebook.internal.ImageResponse;
import com.facebook.login.*;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.red.iap.worker.IAPWorkerV8;

import androidx.media3.exoplayer.DecoderCounters;

import io.bidmachine.media3.common.b_2;

import java.io.File;
import java.lang.reflect.Proxy;

import mediacodec.CodecInfo;
import java.util.*;

import media.MediaMetadata;
import media.PlayerListener;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import player.*;

import androidx.media3.exoplayer.source.MediaLoadData;

import text.CueGroup;

@RunWith(RobolectricTestRunner.class)
public class SwitchingAdapterTest {
    @Test
    public void flacSeekTimeAndCodecScore() {
        FlacStreamMetadata metadata = new FlacStreamMetadata(44100, 100000L);
        // The expected values fit time × 44,100 / 1,000,000: 500,000 maps to 500000 × 44100 /
        // 1000000 = 22,050.
        assertEquals(22050L, new SwitchingAdapter(metadata, 0).a(500000L));
        // 2,500,000 would give 110,250, which is past the 100,000 total, so the result is held at
        // the last index, 99,999.
        assertEquals(99999L, new SwitchingAdapter(metadata, 0).a(2500000L));

        b_2 video = new b_2("video/avc", 640, 360);
        // A score of 1 needs both a matching MIME type and the true flag; turning the flag off or
        // switching to hevc drops the score to 0.
        assertEquals(1, new SwitchingAdapter(video, 0).getScore(new CodecInfo("avc", "video/avc", true)));
        assertEquals(0, new SwitchingAdapter(video, 0).getScore(new CodecInfo("avc", "video/avc", false)));
        assertEquals(0, new SwitchingAdapter(video, 0).getScore(new CodecInfo("hevc", "video/hevc", true)));
        // An eac3-joc audio format still scores 1 against an eac3 codec with the flag false, so
        // audio matching does not follow the video rule above.
        assertEquals(1, new SwitchingAdapter(new b_2("audio/eac3-joc", -1, -1), 0).getScore(new CodecInfo("eac3", "audio/eac3", false)));
    }

    @Test
    public void helperFactoryOpensADatabaseWithTheIncomingNameAndCallback() {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        // The name and callback are written straight into the builder's fields b and c before a()
        // builds the configuration passed to c.
        builder.b = "events.db";
        builder.c = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (id INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Case index 6 makes the adapter a helper factory; the insert below succeeds only if the
        // callback's onCreate ran on the database that this factory opened.
        SupportSQLiteOpenHelper helper = new SwitchingAdapter(context, 6).c(builder.a());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO events VALUES (1)");
        db.close();
        // Always in the no-backup directory.
        assertTrue(new File(context.getNoBackupFilesDir(), "events.db").exists());
    }

    @Test
    public void playerAndMetricsEventsReachTheirListener() {
        List<Object> seen = new ArrayList<>();
        // The proxy logs each invoked method's name and its first argument, so seen holds name and
        // value pairs in call order.
        PlayerListener listener = (PlayerListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PlayerListener.class},
                (proxy, method, args) -> seen.addAll(Arrays.asList(method.getName(), args[0])));
        CueGroup cues = new CueGroup();
        DeviceInfo info = new DeviceInfo();
        new SwitchingAdapter(cues, 11).invoke(listener);
        // This constructor takes null as its first argument; only the second, the DeviceInfo, is
        // expected to reach the listener.
        new SwitchingAdapter(null, info, 14).invoke(listener);
        playback.PlayerImpl player = new playback.PlayerImpl(null);
        SwitchingAdapter metadataEvent = new SwitchingAdapter(new PlayerComponentListener(player), 12);
        // mediaMetadata is set after the adapter is built, yet the listener receives this object,
        // so case 12 reads the player's field when invoked, not when constructed.
        player.mediaMetadata = new MediaMetadata();
        metadataEvent.invoke(listener);
        assertEquals(Arrays.asList("onCues", cues, "onDeviceInfoChanged", info, "onMediaMetadataChanged", player.mediaMetadata), seen);

        MetricsListener metrics = new MetricsListener();
        PlaybackError error = new PlaybackError("decoder failed");
        new SwitchingAdapter(error, 17).invoke(metrics);
        DecoderCounters counters = new DecoderCounters();
        counters.droppedBufferCount = 2;
        counters.renderedOutputBufferCount = 30;
        // The same counters are reported twice and the totals double, to 4 dropped and 60 played,
        // so the metrics listener adds each report to its running counts.
        new SwitchingAdapter(counters, 18).invoke(metrics);
        new SwitchingAdapter(counters, 18).invoke(metrics);
        // The first value of the MediaLoadData, 4, is what ends up as ioErrorType.
        new SwitchingAdapter(null, null, new MediaLoadData(4, null), null, false).invoke(metrics);
        assertSame(error, metrics.pendingError);
        assertEquals(4, metrics.droppedFrames);
        assertEquals(60, metrics.playedFrames);
        assertEquals(4, metrics.ioErrorType);
    }

    @Test
    public void sdkCallbacksReachTheirTargets() {
        GraphResponse response = new GraphResponse();
        ContextCreateDialog create = new ContextCreateDialog();
        ContextSwitchDialog other = new ContextSwitchDialog();
        // Two dialog types under different case indexes, 25 and 3, both keep the same
        // GraphResponse instance.
        new SwitchingAdapter(create, 25).onCompleted(response);
        new SwitchingAdapter(other, 3).onCompleted(response);
        assertSame(response, create.response);
        assertSame(response, other.response);

        IAPWorkerV8 worker = new IAPWorkerV8();
        BillingResult billing = new BillingResult();
        // The worker keeps the BillingResult that arrived with the product details, not a copy of
        // it.
        new SwitchingAdapter(worker, 0).onProductDetailsResponse(billing, new QueryProductDetailsResult());
        assertSame(billing, worker.lastResult);

        ApsResult[] status = new ApsResult[1];
        ApsResult aps = new ApsResult();
        // The cast selects the listener constructor; the lambda writes into a one-slot array
        // because a lambda can only change captured locals through such a holder.
        new SwitchingAdapter((com.amazon.aps.ads.listeners.ApsInitializationListener) r -> status[0] = r, 0)
                .onExecutionCompleted(aps, new AdRegistration());
        assertSame(aps, status[0]);

        LoginFragment login = new LoginFragment();
        LoginClient.Result result = new LoginClient.Result();
        new SwitchingAdapter(login, 0).onCompleted(result);
        assertSame(result, login.result);
        ProfilePictureView picture = new ProfilePictureView();
        ImageResponse image = new ImageResponse();
        new SwitchingAdapter(picture, 0).onCompleted(image);
        assertSame(image, picture.response);
        AdAdapterVideoAdmobBid rewarded = new AdAdapterVideoAdmobBid();
        RewardItem reward = new RewardItem() {};
        new SwitchingAdapter(rewarded, 0).onUserEarnedReward(reward);
        assertSame(reward, rewarded.reward);

        Track track = new Track();
        // Case 7 with an extractor hands the given Track back as the same instance.
        assertSame(track, new SwitchingAdapter(new FragmentedMp4Extractor(), 7).apply(track));
    }
}
