// Stand-in for a shrunk media-library SEI message consumer.
package le;

import nd.ParsableBytes;

public interface SeiConsumer {
    void consume(long presentationTimeUs, ParsableBytes data);
}
