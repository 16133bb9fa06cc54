// Stand-in for Smaato's VAST video clicks model.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class VideoClicks {
    public final String clickThrough;
    public final List<String> clickTrackings;
    public final List<String> customClicks;

    VideoClicks(Builder builder) {
        clickThrough = builder.clickThrough;
        clickTrackings = builder.clickTrackings;
        customClicks = builder.customClicks;
    }

    public static final class Builder {
        public String clickThrough;
        public List<String> clickTrackings;
        public List<String> customClicks;

        public VideoClicks build() {
            return new VideoClicks(this);
        }
    }
}
