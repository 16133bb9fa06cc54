/*
 * presenter starts null and is public, so callers set and clear it directly.
 */
package presenters;

import mraid.MraidPresenter;

/** Holds an MRAID presenter until it is released. */
public final class PresenterHolder {
    public MraidPresenter presenter;
}
