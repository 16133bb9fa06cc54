/*
 * Method-less marker interface, implemented by AdListenerRelay alongside ViewAdListener.
 */
package adcore;

public interface FullscreenAdListener {
}
