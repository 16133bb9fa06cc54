/*
 * Holds one EventCollector, fixed at construction and exposed as a public field. No period state
 * lives in this class.
 */
package player;

import analytics.EventCollector;

/** The renderer side's queue of periods, reporting changes to the analytics collector. */
public final class PeriodQueue {
    public final EventCollector analyticsCollector;

    public PeriodQueue(EventCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
