/*
 * Keeps a strong reference to the opener, fixed at construction.
 */
package app.ui.mraid;

import mraid.UrlOpener;

/** A pending open of the owner's URL. */
public final class PendingUrlOpen {
    public final UrlOpener owner;

    public PendingUrlOpen(UrlOpener owner) {
        this.owner = owner;
    }
}
