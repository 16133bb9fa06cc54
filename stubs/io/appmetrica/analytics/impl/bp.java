// Stand-in for AppMetrica's shrunk task runnable, as the ad callbacks post it: same work as LoadFailedTask.
package io.appmetrica.analytics.impl;

import gamsix.LoadFailedTask;

public final class bp extends LoadFailedTask {
    public bp(int kind, Object source, Object error) {
        super(kind, source, error);
    }
}
