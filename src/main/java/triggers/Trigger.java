/*
 * Keeps a Kotlin zero-argument function, set once at construction, as its delegate.
 */
package triggers;

import kotlin.jvm.functions.Function0;

/** Runs its delegate when triggered. */
public final class Trigger {
    public final Function0<?> delegate;

    public Trigger(Function0<?> delegate) {
        this.delegate = delegate;
    }
}
