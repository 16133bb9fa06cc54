// Stand-in for Moloco's ad renderer UI holder: b opens a URL.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class g {
    public interface UrlOpener {
        void a(String url);
    }

    public final UrlOpener b;

    public g(UrlOpener urlOpener) {
        this.b = urlOpener;
    }
}
