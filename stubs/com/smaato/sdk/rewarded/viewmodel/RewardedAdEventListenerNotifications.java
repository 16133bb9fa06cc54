// Stand-in for Smaato's rewarded listener notifier: hands errors and its listener on.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;

public final class RewardedAdEventListenerNotifications {
    public EventListener listener;

    public static void e(EventListener listener, RewardedRequestError error) {
        listener.onAdFailedToLoad(error);
    }

    public static void g(RewardedAdEventListenerNotifications notifications, Consumer consumer) {
        if (notifications.listener != null) {
            consumer.accept(notifications.listener);
        }
    }
}
