package subtitle;

import extractor.TrackOutput;

/** A text track output that the extractor output caches per id; marked once the tracks end. */
public final class Return implements TrackOutput {
    public boolean tracksEnded;

    public Return(TrackOutput delegate, ParserFactory parserFactory) {
    }
}
