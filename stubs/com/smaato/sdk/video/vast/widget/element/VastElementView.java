// Stand-in for Smaato's VAST element view: handling a click is the SDK's part.
package com.smaato.sdk.video.vast.widget.element;

public final class VastElementView {
    public static void g(VastElementView view, String url) {
    }
}
