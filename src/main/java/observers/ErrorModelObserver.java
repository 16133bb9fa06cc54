package observers;

// Observes an error model.
public interface ErrorModelObserver {
}
