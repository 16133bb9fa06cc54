/*
 * Text track output built from a delegate output and a parser factory, exposing a public
 * tracksEnded flag.
 */
package subtitle;

import extractor.TrackOutput;

/** A text track output that the extractor output caches per id; marked once the tracks end. */
public final class SubtitleTrackOutput implements TrackOutput {
    public boolean tracksEnded;

    public SubtitleTrackOutput(TrackOutput delegate, ParserFactory parserFactory) {
    }
}
