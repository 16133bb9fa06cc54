// Stand-in for Smaato's VAST video player view: records the flag it is given.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public Object[] last;

    public static void c(VastVideoAdPlayerView target, boolean enabled) {
        target.last = new Object[] {enabled};
    }
}
