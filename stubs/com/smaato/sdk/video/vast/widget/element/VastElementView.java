// Stand-in for Smaato's VAST element view: keeps the last URL clicked in it.
package com.smaato.sdk.video.vast.widget.element;

public final class VastElementView {
    public String clickedUrl;

    public static void g(VastElementView view, String url) {
        view.clickedUrl = url;
    }
}
