// Stand-in for Smaato's VAST wrapper model.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Wrapper {
    public final String adSystem;
    public final String vastAdTagUri;
    public final List<String> impressions;
    public final List<String> errors;

    Wrapper(Builder builder) {
        adSystem = builder.adSystem;
        vastAdTagUri = builder.vastAdTagUri;
        impressions = builder.impressions;
        errors = builder.errors;
    }

    public static final class Builder {
        public String adSystem;
        public String vastAdTagUri;
        public List<String> impressions;
        public List<String> errors;

        public Wrapper build() {
            return new Wrapper(this);
        }
    }
}
