package app.continuations;

import java.util.concurrent.CompletableFuture;

/** A value awaited once, such as the arrival of a one-shot broadcast. */
public class Awaiter<T> extends CompletableFuture<T> {
}
