// Stand-in for AppMetrica's shrunk task runnable, as the ad callbacks post it: same work as GamSixTask.
package io.appmetrica.analytics.impl;

import gamsix.GamSixTask;

public final class bp extends GamSixTask {
    public bp(int kind, Object source, Object error) {
        super(kind, source, error);
    }
}
