/*
 * Holds the shared DONT_RETRY action, created once when the class loads.
 */
package loader;

public final class Loader {
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction();
}
