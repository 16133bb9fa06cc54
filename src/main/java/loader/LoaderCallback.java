/*
 * One no-argument callback for the release of a loader.
 */
package loader;

/** Told when a loader has been released. */
public interface LoaderCallback {
    void onLoaderReleased();
}
