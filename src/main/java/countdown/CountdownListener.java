/*
 * Callback for the end of a countdown.
 */
package countdown;

public interface CountdownListener {
    void onFinished();
}
