package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

import org.cocos2dx.cpp.assetmgr.AssetMgrForwarder;

/**
 * Keeps one broadcast receiver registered while any listener exists or keepRegistered is set, and
 * unregisters it otherwise.
 */
public abstract class ReceiverRegistry {

    public final HashSet listeners;
    public final PlayCoreLogger logger;
    public final IntentFilter filter;
    public final Context context;
    public MultiplexReceiver receiver;
    /**
     * Keeps the receiver registered even with no listeners. A change takes effect at the next
     * updateRegistration.
     */
    public volatile boolean keepRegistered = false;

    public ReceiverRegistry(PlayCoreLogger logger, IntentFilter filter, Context context) {
        this.listeners = new HashSet();
        this.receiver = null;
        this.logger = logger;
        this.filter = filter;
        Context applicationContext = context.getApplicationContext();
        // The application context stops the registration from holding a shorter-lived context. The
        // given context is used when it returns null.
        this.context = applicationContext == null ? context : applicationContext;
    }

    public abstract void onReceive(Intent intent);

    public final synchronized void registerListener(AssetMgrForwarder forwarder) {
        this.logger.debug("registerListener");
        listeners.add(forwarder);
        updateRegistration();
    }

    public final synchronized void unregisterListener(AssetMgrForwarder forwarder) {
        this.logger.debug("unregisterListener");
        listeners.remove(forwarder);
        updateRegistration();
    }

    /**
     * Registers or unregisters {@link ReceiverRegistry#receiver} depending on whether listeners
     * are present or {@link ReceiverRegistry#keepRegistered} is set, if the current state doesn't match.
     */
    public final void updateRegistration() {
        // The receiver null check means at most one registration exists at a time.
        // registerListener and unregisterListener call this while holding the instance lock.
        if ((this.keepRegistered || !this.listeners.isEmpty()) && this.receiver == null) {
            this.receiver = new MultiplexReceiver(this, 0);
            if (Build.VERSION.SDK_INT >= 33) {
                // Context.RECEIVER_EXPORTED is an export flag that Android 13 and later accept
                // on registration.
                this.context.registerReceiver(this.receiver, this.filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.filter);
            }
        }
        // Unregisters only when both the flag and the listener set are off.
        if (!this.keepRegistered && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public final synchronized boolean isRegistered() {
        return this.receiver != null;
    }
}
