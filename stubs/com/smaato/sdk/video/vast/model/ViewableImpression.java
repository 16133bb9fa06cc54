// Stand-in for Smaato's VAST viewable impression model: its three lists of tracking URLs.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class ViewableImpression {
    public final List<String> viewable;
    public final List<String> notViewable;
    public final List<String> viewUndetermined;

    public ViewableImpression(List<String> viewable, List<String> notViewable, List<String> viewUndetermined) {
        this.viewable = viewable;
        this.notViewable = notViewable;
        this.viewUndetermined = viewUndetermined;
    }
}
