/*
 * Network type sink holding an executor. updateNetworkType writes the inherited networkType field
 * directly, with no conversion and no thread handoff.
 */
package util;

import java.util.concurrent.Executor;

import app.util.NetworkTypeSink;

/** Keeps the latest network type code; connectivity work runs on its executor. */
public final class ExecutorHolder extends NetworkTypeSink {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
