/*
 * Applied to each listener in turn, one call per listener.
 */
package util;

/** One event delivered to each listener of a {@link ListenerSet}. */
public interface ListenerEvent {
    void invoke(Object listener);
}
