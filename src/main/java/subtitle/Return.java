package subtitle;

import extractor.TrackOutput;

/** A text track output that hands samples to the wrapped output through the parser factory. */
public final class Return implements TrackOutput {
    public final TrackOutput delegate;
    public final ParserFactory parserFactory;
    public boolean tracksEnded;

    public Return(TrackOutput delegate, ParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
