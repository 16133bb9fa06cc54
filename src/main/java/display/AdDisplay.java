/*
 * An ad display with a single destroy callback.
 */
package display;

public interface AdDisplay {
    void onDestroy();
}
