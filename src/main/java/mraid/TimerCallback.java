/*
 * Keeps a reference to its presenter and declares no methods of its own.
 */
package mraid;

/** Hands the close timer's ticks to its presenter. */
public final class TimerCallback {
    public final MraidPresenter presenter;

    public TimerCallback(MraidPresenter presenter) {
        this.presenter = presenter;
    }
}
