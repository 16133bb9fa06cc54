/*
 * hide sets the view to GONE, so it also stops taking layout space.
 */
package models;

import android.view.View;

/**
 * The view an ad response renders into.
 */
public final class AdResponseView {
    public final View view;

    public AdResponseView(View view) {
        this.view = view;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
