/*
 * Holds an event listener and a load callback in public mutable fields; post passes each task
 * straight to ThreadUtils.post, so when the task runs depends on that helper.
 */
package adevents;

import adcore.LoadCallback;

import io.bidmachine.ExpirationHandler;

import utils.ThreadUtils;

/**
 * Base of the GamFour/Five/Six ads: their load results arrive as tasks posted to the main thread.
 */
public abstract class PostingAd implements ExpirationHandler.Listener {
    public AdEventListener listener;
    public LoadCallback loadCallback;

    public AdEventListener getListener() {
        return listener;
    }

    public void post(Runnable task) {
        ThreadUtils.post(task);
    }
}
