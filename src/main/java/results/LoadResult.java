/*
 * Holds a value and an error side by side. The constructor checks neither, so either one may be
 * null.
 */
package results;

/**
 * The outcome of a load: its value, or the error it failed with.
 */
public final class LoadResult {
    public final Object value;
    public final Throwable error;

    public LoadResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
