/*
 * Callback that receives the result object once some work completes.
 */
package completion;

public interface CompletionHandler {
    void onComplete(Object result);
}
