/*
 * Carries one callback, a RequestState starting at Idle, result and error values, and finished and
 * canceled flags; finish is a static setter.
 */
package util;

/** A network request's outcome, delivered to its one callback. */
public class NetworkRequest {
    public interface Callback {
        void onSuccess(Object result);

        void onFail(Object error);
    }

    public Callback callback;
    public RequestState currentState = RequestState.Idle;
    public Object requestResult;
    public Object errorResult;
    public boolean finished;
    /**
     * Volatile, so a cancel on one thread is seen by isCanceled on another; the other fields have
     * no such guarantee.
     */
    private volatile boolean canceled;

    public NetworkRequest(Callback callback) {
        this.callback = callback;
    }

    public static void finish(NetworkRequest request) {
        request.finished = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }
}
