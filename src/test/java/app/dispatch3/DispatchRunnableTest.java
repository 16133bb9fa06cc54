/*
 * Runs DispatchRunnable, built from a kind number, a target and an argument, against player,
 * connectivity, video ad, scheduling and media-metrics targets, and checks the effect of each run.
 * The run helper builds and runs one runnable, so assertions follow at once; only the connectivity
 * test idles the main looper before one of its checks. Platform services come from Robolectric
 * shadows or, for media metrics, from a dynamic proxy that records which service methods are
 * called.
 */
package app.dispatch3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.metrics.*;
import android.net.*;
import android.os.Looper;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import analytics.MediaMetricsListener;
import app.broadcast.MultiplexReceiver;
import com.moloco.sdk.internal.ilrd.p_2;
import errors.PlayerError;
import media.PlayerListener;
import playback.*;
import player.PlayerComponentListener;
import scheduling.TaskGate;
import playback.PlaybackInfoUpdate;
import util.ExecutorHolder;
import videoads.VideoAdController;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void run(int kind, Object target, Object argument) {
        new DispatchRunnable(kind, target, argument).run();
    }

    @Test
    public void rendererMessagesOnChange() {
        PlayerImpl player = new PlayerImpl(null);
        List<String> told = new ArrayList<>();
        // Three renderers with track types 1 to 3, each logging every message it receives together
        // with its payload.
        for (int type = 1; type <= 3; type++) {
            int trackType = type;
            player.renderers.add(new PlayerImpl.Renderer() {
                @Override
                public int getTrackType() {
                    return trackType;
                }

                @Override
                public void handleMessage(int messageType, Object payload) {
                    told.add(trackType + ":" + messageType + "=" + payload);
                }
            });
        }
        player.listeners.add(new PlayerListener() {
            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {
                told.add("session " + audioSessionId);
            }
        });
        p_2 value = new p_2(new PlayerComponentListener(player));
        // Here the target is the new audio session id 7, and the argument wraps a listener bound
        // to the player.
        run(11, 7, value);
        // A second run with the same id changes nothing, so only the first run's three entries
        // appear.
        run(11, 7, value);
        // Only the renderers of types 1 and 2 receive message 10 with payload 7; type 3 is not
        // told.
        assertEquals(List.of("1:10=7", "2:10=7", "session 7"), told);
    }

    private void network(ConnectivityManager cm, int type, int subtype) {
        // Sets a connected active network of the given type and subtype on the shadow.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                NetworkInfo.State.CONNECTED));
    }

    @Test
    public void connectivityNetworkType() {
        ExecutorHolder holder = new ExecutorHolder(Runnable::run);
        // Kind 12 registers a MultiplexReceiver for connectivity changes on the application
        // context.
        run(12, holder, app);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof MultiplexReceiver
                && w.intentFilter.hasAction("android.net.conn.CONNECTIVITY_CHANGE")));
        MultiplexReceiver receiver = new MultiplexReceiver(holder, 4);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        network(cm, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        // A mobile network with the EDGE subtype sets networkType to 3.
        run(13, receiver, app);
        assertEquals(3, holder.networkType);

        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // LTE with an NR NSA override in the display info; the value reaches 10 only after the
        // main looper runs, so the idle below is needed.
        shadowOf(tm).setTelephonyDisplayInfo(ReflectionHelpers.callConstructor(TelephonyDisplayInfo.class,
                ClassParameter.from(int.class, TelephonyManager.NETWORK_TYPE_LTE),
                ClassParameter.from(int.class, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA)));
        network(cm, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        run(13, receiver, app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, holder.networkType);
    }

    @Test
    public void videoAdPlayer() {
        List<Object> events = new ArrayList<>();
        VideoAdController.Listener listener = new VideoAdController.Listener() {
            @Override
            public void onViewCreated(View view) {
                // Records each view and throws from the second view on, so a later controller's
                // view creation fails.
                if (events.add(view) && events.size() > 1) {
                    throw new IllegalStateException();
                }
            }

            @Override
            public void onError(PlayerError error) {
                events.add(error.message);
            }
        };
        VideoAdController controller = new VideoAdController(app, listener);
        // Kind 18 creates the player and reports its view as the first event.
        run(18, controller, "https://ads.example/v.mp4");
        // A uri with no scheme reports "No source set" as the second event.
        run(19, controller, Uri.parse("no-scheme"));
        assertEquals("No source set", events.get(1));
        Uri source = Uri.parse("https://ads.example/v.mp4");
        // A proper uri becomes the player's source, and the player is prepared.
        run(19, controller, source);
        assertSame(source, controller.videoPlayer.sourceUri);
        assertTrue(controller.videoPlayer.prepared);

        VideoAdController failing = new VideoAdController(app, listener);
        // This time the listener throws, so kind 18 leaves no player and reports "Unknown error"
        // after the view recorded at index 2.
        run(18, failing, "u");
        assertNull(failing.videoPlayer);
        assertEquals("Unknown error", events.get(3));
    }

    @Test
    public void playlistUpdate() {
        PlaybackInfo.PeriodId period = new PlaybackInfo.PeriodId("p", -1, -1);
        Timeline child = new Timeline(new Object[] {"p"}, new long[] {500_000L});
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(new Timeline(new Object[0], new long[0]), period, 0, 0, 0));
        player.mediaSourceHolders.add(new PlaylistEntry("m"));
        // One pending ack against an update carrying one brings the count to zero, so this update
        // is applied at once.
        player.pendingOperationAcks = 1;
        PlaybackInfo next = new PlaybackInfo(new PlaylistTimeline(child), period, 2_000_000L, 0, 2_000_000L);
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(next);
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 2;
        run(23, player, update);
        assertSame(child, player.mediaSourceHolders.get(0).timeline);
        // 2_500_000 equals the 2_000_000 position in next plus the 500_000 duration of child's
        // only period.
        assertEquals(2_500_000L, player.reportedDiscontinuityWindowStartPositionUs);
        assertEquals(2, player.reportedDiscontinuityReason);
        // With no acks carried and none pending, the repeat run reports no discontinuity, even
        // though the update's flag is still set.
        update.operationAcks = 0;
        run(23, player, update);
        assertFalse(player.reportedDiscontinuity);
    }

    @Test
    public void taskGate() {
        TaskGate gate = new TaskGate();
        // scheduled starts set so the task can read it while running.
        gate.scheduled.set(true);
        int[] runs = new int[1];
        // The task adds 10 if scheduled is still set and 1 otherwise; a total of 1 shows that kind
        // 24 cleared scheduled before running the task, and ran it only once.
        run(24, gate, (Runnable) () -> runs[0] += gate.scheduled.get() ? 10 : 1);
        assertEquals(1, runs[0]);
    }

    @Test
    public void mediaMetrics() throws Exception {
        List<String> reported = new ArrayList<>();
        Class<?> service = Class.forName("android.media.metrics.IMediaMetricsManager");
        // Every call on this proxy only records the method name and returns null.
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (p, method, args) -> {
            reported.add(method.getName());
            return null;
        });
        // Built by reflection around the proxy, so the session's reports reach the recorder.
        MediaMetricsManager manager = ReflectionHelpers.callConstructor(MediaMetricsManager.class,
                ClassParameter.from(service, proxy), ClassParameter.from(int.class, 0));
        MediaMetricsListener listener = new MediaMetricsListener(ReflectionHelpers.callConstructor(PlaybackSession.class,
                ClassParameter.from(String.class, "s"), ClassParameter.from(MediaMetricsManager.class, manager)));
        // Kinds 25 to 29 each pass one event type to the matching report method, in this order.
        run(25, listener, new NetworkEvent.Builder().build());
        run(26, listener, new PlaybackMetrics.Builder().build());
        run(27, listener, new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_VIDEO).build());
        run(28, listener, new PlaybackStateEvent.Builder().build());
        run(29, listener, new PlaybackErrorEvent.Builder().setException(new Exception("e")).build());
        assertEquals(List.of("reportNetworkEvent", "reportPlaybackMetrics", "reportTrackChangeEvent", "reportPlaybackStateEvent",
                "reportPlaybackErrorEvent"), reported);
    }
}
