/*
 * Declares a single callback, refresh, that takes no arguments and returns nothing.
 */
package views;

public interface ViewController {
    void refresh();
}
