/*
 * Bundles the settings button, its popup and the track labels. The static handleClick toggles the
 * popup anchored under the button.
 */
package app.controls;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

// Player controls: the player they drive, the settings button and popup, and the settings labels.
public final class PlayerControls {
    public final View settingsButton;
    public final PopupWindow settingsPopup;
    public final Resources resources;
    public final TrackSelection trackSelection;
    /**
     * Untyped, and null until something assigns it.
     */
    public Object player;

    public PlayerControls(View settingsButton, PopupWindow settingsPopup, String[] labels) {
        this.settingsButton = settingsButton;
        this.settingsPopup = settingsPopup;
        // Resources are taken from the button's own context rather than passed in.
        this.resources = settingsButton.getResources();
        // The labels array is kept by reference, not copied, so later writes by the caller are
        // visible through trackSelection.labels.
        this.trackSelection = new TrackSelection(labels);
    }

    // The labels shown beside each settings row; slot 1 is the audio track selection.
    public static final class TrackSelection {
        public final String[] labels;

        public TrackSelection(String[] labels) {
            this.labels = labels;
        }
    }

    // A click on the settings button opens the settings popup, or closes it when it is open.
    public static void handleClick(PlayerControls controls) {
        // isShowing decides the branch, so two clicks in a row open and then close the popup.
        if (controls.settingsPopup.isShowing()) {
            controls.settingsPopup.dismiss();
        } else {
            controls.settingsPopup.showAsDropDown(controls.settingsButton);
        }
    }
}
