/*
 * Talks to the asset module service through a ServiceConnectionManager, bound by an explicit
 * intent limited to the com.android.vending package. keepAlive posts a ServiceTask built from this
 * client and a fresh TaskCompletionSource, then returns that source at once, so callers wait on
 * its task for the reply. createOptionsBundle builds a bundle that carries a fixed version code.
 */
package packs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.broadcast.PlayCoreLogger;
import app.broadcast.ServiceConnectionManager;
import app.broadcast.ServiceTask;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Client of the asset module service for this package. */
public final class AssetPackServiceClient {
    public static final PlayCoreLogger LOG = new PlayCoreLogger("AssetPackServiceClient", 0);
    public final String packageName;
    public final ServiceConnectionManager connection;

    public AssetPackServiceClient(Context context) {
        this.packageName = context.getPackageName();
        this.connection = new ServiceConnectionManager(context, LOG,
                new Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE")
                        .setPackage("com.android.vending"));
    }

    public static Bundle createOptionsBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", 20002);
        return bundle;
    }

    /** Asks the service to keep this app's session alive; the source completes with its answer. */
    public TaskCompletionSource keepAlive() {
        // A new source is made on every call, so each keepAlive request completes independently.
        TaskCompletionSource source = new TaskCompletionSource();
        connection.post(new ServiceTask(this, source, source));
        return source;
    }
}
