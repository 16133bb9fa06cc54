/*
 * A show listener that also hears failed shows, each with an AdFailure.
 */
package gam;

import errors.AdFailure;

public interface ShowCallback extends ShowListener {
    void onShowFailed(AdFailure failure);
}
