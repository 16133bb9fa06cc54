/*
 * The target an extractor declares its tracks on, ends that declaration, and reports its seek map
 * to.
 */
package extractor;

import seek.SeekMap;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
