// Stand-in for Mintegral's more-offers container: keeps the view of the last click handed to it.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class MoreOfferContainerView {
    public View lastClick;

    public static void c(MoreOfferContainerView target, View view) {
        target.lastClick = view;
    }
}
