/*
 * ArrayDeque wrapper; the capacity only sets the starting size, and the deque still grows.
 */
package util;

import java.util.ArrayDeque;

/** Values queued in arrival order. */
public final class ValueQueue {
    public final ArrayDeque<Object> values;

    public ValueQueue(int capacity) {
        values = new ArrayDeque<>(capacity);
    }
}
