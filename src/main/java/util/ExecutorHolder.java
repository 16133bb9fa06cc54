package util;

import java.util.concurrent.Executor;

/** Keeps the latest network type code; connectivity work runs on its executor. */
public final class ExecutorHolder {
    public final Executor executor;
    public volatile int networkType;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
