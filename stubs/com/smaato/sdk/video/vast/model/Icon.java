// Stand-in for Smaato's VAST industry icon model.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Icon {
    public final String program;
    public final List<String> staticResources;
    public final List<String> iFrameResources;
    public final List<String> htmlResources;
    public final List<String> viewTrackings;
    public final String clickThrough;

    Icon(Builder builder) {
        program = builder.program;
        staticResources = builder.staticResources;
        iFrameResources = builder.iFrameResources;
        htmlResources = builder.htmlResources;
        viewTrackings = builder.viewTrackings;
        clickThrough = builder.clickThrough;
    }

    public static final class Builder {
        public String program;
        public List<String> staticResources;
        public List<String> iFrameResources;
        public List<String> htmlResources;
        public List<String> viewTrackings;
        public String clickThrough;

        public Icon build() {
            return new Icon(this);
        }
    }
}
