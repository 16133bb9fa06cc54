/*
 * A single-method callback, so a lambda can implement it.
 */
package app.ui;

// A callback without arguments, run by a click.
public interface ClickCallback {
    void invoke();
}
