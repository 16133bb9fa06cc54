/*
 * Two-outcome callback: one result object on success, another on failure.
 */
package callbacks;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Object result);
}
