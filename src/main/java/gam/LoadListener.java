/*
 * Told when a load fails.
 */
package gam;

public interface LoadListener {
    void onFailed();
}
