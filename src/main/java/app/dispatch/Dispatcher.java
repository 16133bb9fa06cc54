/*
 * A static helper that completes an awaiter with any value. The unchecked cast only satisfies the
 * compiler, because generics are erased at run time.
 */
package app.dispatch;

import app.continuations.Awaiter;

public final class Dispatcher {
    /** Completes the awaiter with the value; a completed awaiter keeps its first value. */
    @SuppressWarnings("unchecked")
    public static void complete(Object value, Awaiter<?> awaiter) {
        ((Awaiter<Object>) awaiter).complete(value);
    }
}
