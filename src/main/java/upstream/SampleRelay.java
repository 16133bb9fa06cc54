/*
 * Holds an event collector, fixed at construction, with no behaviour of its own.
 */
package upstream;

import analytics.EventCollector;

public final class SampleRelay {
    public final EventCollector collector;

    public SampleRelay(EventCollector collector) {
        this.collector = collector;
    }
}
