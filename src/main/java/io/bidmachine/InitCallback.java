/*
 * Serves four roles selected by type, reusing two untyped fields. Type 0 is a lazily created
 * singleton whose lock guards a HashMap keyed by network key. Type 1 pairs a tracker list with a
 * tracking request and reports tracking errors. Type 2 pairs an InitManager with a session id and
 * applies the init response, and type 3 holds a TargetingInfoImpl and an InitConfig. Each method
 * casts lock and pending for the role it serves, so their meaning depends on which constructor
 * ran.
 */
package io.bidmachine;

import android.content.Context;
import android.util.Base64;

import common.BidMachineError;
import adapters2.MultiTypeAdapter;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import models.DataRestrictions;
import models.TargetingInfo;
import prefs.PreferencesProvider;
import sdk.InitManager;
import tracking.TrackingRequest;
import utils.ResultCallback;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InitCallback implements ResultCallback, InitializationParams {

    /**
     * Type 0: private monitor; type 1: tracker list; type 2: session id; type 3: targeting info.
     */
    public final Object lock;
    /**
     * Type 0: network map; type 1: tracking request; type 2: InitManager; type 3: InitConfig.
     */
    public final Object pending;
    public final int type;

    public InitCallback(ArrayList trackers, TrackingRequest request) {
        this.type = 1;
        this.lock = trackers;
        this.pending = request;
    }

    public InitCallback(InitManager initManager, String sessionId) {
        this.type = 2;
        this.pending = initManager;
        this.lock = sessionId;
    }

    public InitCallback(InitConfig initConfig) {
        this.type = 3;
        this.lock = new TargetingInfoImpl(0);
        this.pending = initConfig;
    }

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile InitCallback instance;

    public static InitCallback getInstance() {
        InitCallback current = instance;
        if (current == null) {
            synchronized (InitCallback.class) {
                // Re-read under the class lock so two racing callers create only one instance.
                current = instance;
                if (current == null) {
                    instance = new InitCallback();
                    current = instance;
                }
            }
        }
        return current;
    }

    public InitCallback() {
        type = 0;
        lock = new Object();
        pending = new HashMap();
    }

    public void remove(String networkKey) {
        // In the singleton role, lock is the monitor made by the no-arg constructor.
        synchronized (lock) {
            ((HashMap) pending).remove(networkKey);
        }
    }

    @Override
    public final DataRestrictions getDataRestrictions() {
        return (DataRestrictions) pending;
    }

    @Override
    public final TargetingInfo getTargetingInfo() {
        return (TargetingInfoImpl) lock;
    }

    @Override
    public final boolean isTestMode() {
        return SdkConfig.get().testMode;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 1: 
                break;
            default: 
                InitResponse initResponse = (InitResponse) result;
                String sessionId = (String) lock;
                InitManager initManager = (InitManager) pending;
                // The request is finished before the null check, so a null response still ends it.
                initManager.finishRequest();
                if (initResponse != null) {
                    Context context = initManager.context;
                    try {
                        // The response bytes, Base64 encoded with default flags, and the session
                        // id go to a helper with the preferences under keys initData and
                        // init_data_session_id; an exception from either call is caught, and the
                        // response is still applied below.
                        com.moloco.sdk.internal.publisher.g0.L(PreferencesProvider.getPreferences(context), "initData", Base64.encodeToString(initResponse.toByteArray(), 0));
                        com.moloco.sdk.internal.publisher.g0.L(PreferencesProvider.getPreferences(context), "init_data_session_id", sessionId);
                    } catch (Exception e) {
                    }
                    // The adapter's target must be an SdkConfig, otherwise this cast throws.
                    SdkConfig config = (SdkConfig) ((MultiTypeAdapter) initManager.callback).target;
                    config.applyInitResponse(SessionManager.get().getSessionId(), initResponse, sessionId);
                    // Extras and networks are applied only when the config has a context.
                    if (config.context != null) {
                        ExtraParamsManager.get().setExtras(config.context, initResponse.getExtras());
                        Context configContext = config.context;
                        List<AdNetwork> list = initResponse.getAdNetworksList();
                        if (list != null) {
                            for (AdNetwork adNetwork : list) {
                                NetworkRegistry.registerInitNetwork(configContext, adNetwork);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onError(Object failure) {
        switch (this.type) {
            case 1: 
                BidMachineError error = (BidMachineError) failure;
                // A null failure becomes a generic error, so tracking always receives one.
                if (error == null) {
                    error = BidMachineError.create("Failed to track URL");
                }
                TrackingUtils.trackEvent((List) this.lock, (TrackingRequest) this.pending, TrackEventType.Error.getActionValue(), error);
                break;
            default: 
                InitManager initManager = (InitManager) pending;
                MultiTypeAdapter handler = (MultiTypeAdapter) initManager.callback;
                // Throws NullPointerException when the manager has no callback, before any task is
                // queued.
                Objects.requireNonNull(handler);
                initManager.execute(new AdapterTask(handler, 1));
                break;
        }
    }

}
