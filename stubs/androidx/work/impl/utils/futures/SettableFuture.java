// Stand-in for WorkManager's SettableFuture, on the JDK's CompletableFuture.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Future;

public class SettableFuture<V> extends CompletableFuture<V> {
    /** Completes this future as the given one completes. */
    public boolean j(Future<? extends V> future) {
        if (future instanceof CompletableFuture) {
            ((CompletableFuture<? extends V>) future).whenComplete((v, t) -> {
                if (t == null) {
                    complete(v);
                } else {
                    completeExceptionally(t instanceof CompletionException ? t.getCause() : t);
                }
            });
        } else {
            try {
                complete(future.get());
            } catch (Exception e) {
                completeExceptionally(e);
            }
        }
        // Always true here; WorkManager's setFuture returns false when this future is already
        // done.
        return true;
    }
}
