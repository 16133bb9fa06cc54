/*
 * Mutable slot for an untyped callback, null by default.
 */
package manager;

/** Holds the callback that events are passed to; null while nobody listens. */
public final class ManagerHolder {
    public Object callback;
}
