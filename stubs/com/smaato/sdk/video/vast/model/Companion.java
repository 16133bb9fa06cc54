// Stand-in for Smaato's VAST companion ad model.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Companion {
    public final String width;
    public final String height;
    public final List<String> staticResources;
    public final List<String> iFrameResources;
    public final List<String> htmlResources;
    public final List<String> clickTrackings;
    public final String clickThrough;
    public final String adParameters;

    Companion(Builder builder) {
        width = builder.width;
        height = builder.height;
        staticResources = builder.staticResources;
        iFrameResources = builder.iFrameResources;
        htmlResources = builder.htmlResources;
        clickTrackings = builder.clickTrackings;
        clickThrough = builder.clickThrough;
        adParameters = builder.adParameters;
    }

    public static final class Builder {
        public String width;
        public String height;
        public List<String> staticResources;
        public List<String> iFrameResources;
        public List<String> htmlResources;
        public List<String> clickTrackings;
        public String clickThrough;
        public String adParameters;

        public Builder setCompanionClickThrough(String clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public Builder setAdParameters(String adParameters) {
            this.adParameters = adParameters;
            return this;
        }

        public Companion build() {
            return new Companion(this);
        }
    }
}
