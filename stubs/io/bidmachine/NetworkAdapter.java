// Stand-in for BidMachine's network adapter: its initialisation state and waiting callbacks.
package io.bidmachine;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkAdapter {
    public interface InitializeListener {
        void onSuccess(NetworkAdapter adapter);

        void onFail(NetworkAdapter adapter, String errorMessage);
    }

    public final AtomicBoolean isInitialized = new AtomicBoolean();
    public final AtomicBoolean isInitializing = new AtomicBoolean();
    public final Set<InitializeListener> initializeCallbackSet = new CopyOnWriteArraySet<>();
}
