package observers;

// Observes an error collector.
public interface ErrorCollectorObserver {
}
