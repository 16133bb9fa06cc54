/*
 * Callback for a shown ad: a click, an impression, or a failed show with its error.
 */
package callbacks;

import errors.InternalAdError;

public interface ShowCallback {
    void onClicked();

    void onImpression();

    void onShowFailed(InternalAdError error);
}
