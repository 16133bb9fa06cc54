/*
 * Lifecycle callbacks of one load, each given the source, its start offset and the bytes loaded so
 * far.
 */
package loader;

import java.io.IOException;

public interface LoadCallback {
    void onLoadStarted(Loadable source, long startOffset, long bytesLoaded, int retryCount);

    void onLoadCompleted(Loadable source, long startOffset, long bytesLoaded);

    void onLoadCanceled(Loadable source, long startOffset, long bytesLoaded, boolean released);

    /**
     * Returns the LoadErrorAction chosen for this error; Loader.DONT_RETRY is one such action.
     */
    LoadErrorAction onLoadError(Loadable source, long startOffset, long bytesLoaded, IOException error, int errorCount);
}
