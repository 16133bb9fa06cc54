/*
 * Covers three uses of InitCallback. The shared singleton tracks pending networks by name. A
 * tracking-request callback reports its error as a tracked event. An init callback either stores
 * and applies the init response or gives a retry task to the init manager's executor. The
 * assertions read static fields on SdkConfig, TrackingUtils, NetworkRegistry and AdapterTask, so
 * they see global state left by the call under test.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adapters2.MultiTypeAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferencesProvider;
import sdk.InitManager;
import tracking.TrackingRequest;

@RunWith(RobolectricTestRunner.class)
public class InitCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sharedInstanceForgetsRemovedNetworks() {
        InitCallback shared = InitCallback.getInstance();
        assertSame(shared, InitCallback.getInstance());
        // pending is cast to a raw HashMap so the test can add an entry directly.
        HashMap pending = (HashMap) shared.pending;
        pending.put("network", new Object());
        // remove drops the entry by its key, leaving the map empty.
        shared.remove("network");
        assertTrue(pending.isEmpty());
    }

    @Test
    public void trackingErrorWithoutErrorIsTrackedAsError() {
        // A null error is still tracked, as the Error action with the message "Failed to track
        // URL".
        new InitCallback(new ArrayList(), new TrackingRequest()).onError(null);
        assertEquals(TrackEventType.Error.getActionValue(), TrackingUtils.lastAction);
        assertEquals("Failed to track URL", TrackingUtils.lastError.message);
    }

    @Test
    public void initResponseIsStoredAndApplied() {
        SdkConfig config = SdkConfig.get();
        config.context = context;
        InitManager manager = new InitManager(context, new MultiTypeAdapter(config, 7));
        InitResponse response = new InitResponse();
        // The raw bytes are stored Base64-encoded with flag 0, so the stored string must match
        // that encoding.
        response.bytes = new byte[] {8, 1, 16};
        AdNetwork network = new AdNetwork("mintegral");
        response.adNetworks.add(network);
        // Success writes the bytes and session id to preferences, sets the config's response and
        // session ids, applies the extras and registers the response's networks.
        new InitCallback(manager, "session-7").onSuccess(response);

        SharedPreferences preferences = PreferencesProvider.getPreferences(context);
        assertEquals(Base64.encodeToString(response.bytes, 0), preferences.getString("initData", null));
        assertEquals("session-7", preferences.getString("init_data_session_id", null));
        assertSame(response, config.initResponse);
        assertEquals("session-7", config.initSessionId);
        // The config's sessionId comes from SessionManager and is kept separately from the init
        // session id.
        assertEquals(SessionManager.get().getSessionId(), config.sessionId);
        assertSame(response.getExtras(), ExtraParamsManager.get().extras);
        assertTrue(NetworkRegistry.initNetworks.contains(network));
    }

    @Test
    public void initErrorQueuesTheRetry() throws Exception {
        MultiTypeAdapter handler = new MultiTypeAdapter(SdkConfig.get(), 7);
        InitManager manager = new InitManager(context, handler);
        // A null error still queues a retry on the manager's executor.
        new InitCallback(manager, "session-8").onError(null);
        // Shutting down and then waiting lets the queued retry finish before AdapterTask.lastRun
        // is read.
        manager.executor.shutdown();
        assertTrue(manager.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertSame(handler, AdapterTask.lastRun.handler);
        // The retry ran with the manager's handler and kind 1.
        assertEquals(1, AdapterTask.lastRun.kind);
    }
}
