package concurrent;

import java.util.concurrent.CompletableFuture;

/** A future completed or cancelled by whoever holds it. */
public class PendingFuture extends CompletableFuture<Object> {
}
