package dispatch;

// A dispatcher of deferred work; the native ad's is also a TaskScheduler.
public interface Dispatcher {
}
