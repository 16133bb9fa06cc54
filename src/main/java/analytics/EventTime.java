package analytics;

public final class EventTime {
}
