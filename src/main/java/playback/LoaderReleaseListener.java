/*
 * Declares one callback, onLoaderReleased, which takes no arguments and returns nothing.
 */
package playback;

public interface LoaderReleaseListener {
    void onLoaderReleased();
}
