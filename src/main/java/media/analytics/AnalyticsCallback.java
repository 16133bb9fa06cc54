package media.analytics;

/**
 * An analytics listener that player analytics events are delivered to.
 */
public interface AnalyticsCallback extends AnalyticsListener {
}
