package models;

import android.view.View;

/**
 * The view an ad response renders into.
 */
public final class AdView2 {
    public final View view;

    public AdView2(View view) {
        this.view = view;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
