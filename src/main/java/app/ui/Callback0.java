package app.ui;

// A callback without arguments, run by a click.
public interface Callback0 {
    void invoke();
}
