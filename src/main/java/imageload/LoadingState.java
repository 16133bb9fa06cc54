/*
 * Immutable snapshot holding the painter shown in one loading state.
 */
package imageload;

public final class LoadingState {
    public final Object painter;

    public LoadingState(Object painter) {
        this.painter = painter;
    }
}
