package app.ui.mraid;

import mraid.UrlOpener;

/** A pending open of the owner's URL. */
public final class RandomPointRunnable {
    public final UrlOpener owner;

    public RandomPointRunnable(UrlOpener owner) {
        this.owner = owner;
    }
}
