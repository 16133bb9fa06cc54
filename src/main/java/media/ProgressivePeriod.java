/*
 * Pairs a period's sample stores with the extractor holder that fills them. Both references are
 * kept as given, so the array is shared with the caller. On loader release, it builds a
 * DispatchTask that targets this period with code 18 and calls its run method at once.
 */
package media;

import app.dispatch2.DispatchTask;
import extractors.ExtractorHolder;
import loader.LoaderCallback;
import playback.LoaderReleaseListener;

/** A progressive media period: its sample stores and the extractor that fills them. */
public class ProgressivePeriod implements LoaderCallback, LoaderReleaseListener {
    public final SampleStore[] sampleStores;
    public final ExtractorHolder extractorHolder;

    public ProgressivePeriod(SampleStore[] sampleStores, ExtractorHolder extractorHolder) {
        this.sampleStores = sampleStores;
        this.extractorHolder = extractorHolder;
    }

    @Override
    public void onLoaderReleased() {
        new DispatchTask(this, 18).run();
    }
}
