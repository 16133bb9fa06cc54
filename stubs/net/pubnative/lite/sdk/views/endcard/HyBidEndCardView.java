// Stand-in for HyBid's end card: shows the close button and tells the listener.
package net.pubnative.lite.sdk.views.endcard;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public class HyBidEndCardView {
    public boolean closeButtonShown;

    public static void b(HyBidEndCardView view, CloseButtonListener listener) {
        view.closeButtonShown = true;
        if (listener != null) {
            listener.onCloseButtonVisible();
        }
    }
}
