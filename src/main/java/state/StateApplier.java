/*
 * Holds a value and a Consumer, both fixed at construction. apply passes the argument it receives
 * to the Consumer on the calling thread.
 */
package state;

import java.util.function.Consumer;

/** Applies a held value to its target. */
public final class StateApplier {
    public final Object value;
    public final Consumer<Object> target;

    public StateApplier(Object value, Consumer<Object> target) {
        this.value = value;
        this.target = target;
    }

    public void apply(Object value) {
        target.accept(value);
    }
}
