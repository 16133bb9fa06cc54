/*
 * Turns a service reply parcel into the outcome of one request's TaskCompletionSource. A nonzero
 * "error_code" in the reply bundle fails the request with a PlayCoreException; any other reply
 * completes it with the bundle.
 */
package packs;

import android.os.Bundle;
import android.os.Parcel;

import app.broadcast.BinderStub;
import app.broadcast.PlayCoreException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The service's callback for one request: its answer bundle completes the request's source. */
public final class TaskCallback extends BinderStub {
    public final TaskCompletionSource source;

    public TaskCallback(AssetPackServiceClient client, TaskCompletionSource source, int type) {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
        this.source = source;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data) {
        // A leading int of 0 marks an absent bundle, which counts as success and gives a null
        // result.
        Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
        int error = bundle == null ? 0 : bundle.getInt("error_code");
        if (error != 0) {
            // The trySet methods leave an already completed source unchanged, so any reply after
            // the first is ignored.
            source.trySetException(new PlayCoreException("Asset pack service error " + error));
        } else {
            source.trySetResult(bundle);
        }
        return true;
    }
}
