/*
 * Drives MultiplexReceiver and ReceiverRegistry under Robolectric. Each MultiplexReceiver is built
 * from a target and an integer selector, and onReceive is routed to that target, so every test
 * checks the effect its target can observe. idle() drains the main Looper, because some branches
 * post their work instead of running it inline. networkType fakes the active connection and
 * returns the code the receiver wrote into a NetworkTypeSink.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import app.continuations.Awaiter;
import app.player.ViewHost;
import app.receivers.ReceiverListener;
import app.util.DeviceVersion;
import app.util.NetworkTypeSink;
import org.cocos2dx.cpp.assetmgr.AssetMgrForwarder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class MultiplexReceiverTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private void idle() {
        // Runs everything queued on the main Looper; assertions about posted work must come after
        // this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registryKeepsOneReceiverWhileNeededAndForwardsBroadcasts() {
        Intent[] got = new Intent[1];
        // The anonymous subclass keeps the last intent delivered to onReceive(Intent).
        ReceiverRegistry registry = new ReceiverRegistry(new PlayCoreLogger("t", 0), new IntentFilter("x.UPDATE"), ctx) {
            @Override
            public void onReceive(Intent intent) {
                got[0] = intent;
            }
        };
        AssetMgrForwarder a = new AssetMgrForwarder(null), b = new AssetMgrForwarder(null);
        registry.registerListener(a);
        // The second listener must reuse the first receiver instance, so one system registration
        // serves both listeners.
        MultiplexReceiver first = registry.receiver;
        registry.registerListener(b);
        assertTrue(registry.receiver == first);
        ctx.sendBroadcast(new Intent("x.UPDATE"));
        idle();
        assertEquals("x.UPDATE", got[0].getAction());
        registry.unregisterListener(a);
        // Once the last listener is removed, the receiver is unregistered.
        registry.unregisterListener(b);
        assertFalse(registry.isRegistered());
        // With keepRegistered set, updateRegistration registers the receiver again even though no
        // listeners remain.
        registry.keepRegistered = true;
        registry.updateRegistration();
        assertTrue(registry.isRegistered());
    }

    private int networkType(int type, int subtype, boolean connected) {
        // The detailed state and the connected flag both follow the connected argument; type and
        // subtype become the active network's values.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, subtype, true, connected);
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        NetworkTypeSink sink = new NetworkTypeSink();
        // The -1 marker tells "never written" apart from any real code.
        sink.networkType = -1;
        // Selector 6 with a NetworkTypeSink reads the active network when a connectivity intent
        // arrives.
        new MultiplexReceiver(sink, 6).onReceive(ctx, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        return sink.networkType;
    }

    @Test
    public void connectivityTurnsIntoStateCodes() {
        assertEquals(2, networkType(ConnectivityManager.TYPE_WIFI, 0, true));
        // Disconnected Wi-Fi yields 1, where the same network connected yields 2.
        assertEquals(1, networkType(ConnectivityManager.TYPE_WIFI, 0, false));
        assertEquals(3, networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true));
        assertEquals(4, networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA, true));
        assertEquals(9, networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, true));
        assertEquals(7, networkType(ConnectivityManager.TYPE_ETHERNET, 0, true));
        assertEquals(8, networkType(ConnectivityManager.TYPE_BLUETOOTH, 0, true));
        // Runnable::run executes submitted work on the calling thread, so this path needs no
        // idle().
        util.ExecutorHolder holder = new util.ExecutorHolder(Runnable::run);
        // An intent with no action through selector 4 still leaves the holder's networkType at 8.
        new MultiplexReceiver(holder, 4).onReceive(ctx, new Intent());
        assertEquals(8, holder.networkType);
    }

    @Test
    public void lteIsRefinedByDisplayInfoFromApi31() {
        TelephonyManager tm = ctx.getSystemService(TelephonyManager.class);
        // The display info marks LTE with the NR NSA override, which the receiver reports as 10
        // rather than plain LTE's 5.
        shadowOf(tm).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        assertEquals(10, networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true));
        // With sdkInt below 31 the override is ignored and LTE gives 5; the finally block restores
        // 35 so later tests see the usual level.
        DeviceVersion.sdkInt = 30;
        try {
            assertEquals(5, networkType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true));
        } finally {
            DeviceVersion.sdkInt = 35;
        }
    }

    @Test
    public void otherTypesReachTheirTargets() throws Exception {
        int[] noisy = {0};
        // Selector 1 posts the ViewHost callback through its handler, so the count changes only
        // after idle().
        new MultiplexReceiver(new ViewHost(new Handler(Looper.getMainLooper()), () -> noisy[0]++), 1).onReceive(ctx, new Intent());
        idle();
        assertEquals(1, noisy[0]);

        int[] calls = {0};
        new MultiplexReceiver((app.callbacks.ActionCallback) () -> calls[0]++, 2).onReceive(ctx, new Intent());
        assertEquals(1, calls[0]);

        Awaiter<Boolean> awaiter = new Awaiter<>();
        // Selector 3 completes the Awaiter with true and unregisters itself; the empty receiver
        // list checks the latter.
        MultiplexReceiver once = new MultiplexReceiver(awaiter, 3);
        ctx.registerReceiver(once, new IntentFilter("x.ONCE"), Context.RECEIVER_EXPORTED);
        ctx.sendBroadcast(new Intent("x.ONCE"));
        idle();
        assertTrue(awaiter.get());
        assertTrue(shadowOf((android.app.Application) ctx).getReceiversForIntent(new Intent("x.ONCE")).isEmpty());

        String[] parsed = new String[1];
        // Selector 5 passes the "encodings" extra of an intent with the matching action to
        // onParsed.
        new MultiplexReceiver(new ReceiverListener("x.HDMI", "encodings") {
            @Override
            public void onParsed(String value) {
                parsed[0] = value;
            }
        }, 5).onReceive(ctx, new Intent("x.HDMI").putExtra("encodings", "ac3"));
        assertEquals("ac3", parsed[0]);
    }
}
