/*
 * Turns node names reported during parsing into calls on one of three element parsers, chosen by
 * the constructor used: video clicks (kind 0), viewable impressions (kind 1) or wrapper (kind 2).
 * The untyped fields extra and sink hold different things for each constructor, and accept casts
 * them back to what that constructor stored. All lists are kept by reference, so results appear in
 * the caller's lists.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.ArrayList;
import java.util.List;

public final class VastParseConsumer implements Consumer {

    public final int kind;
    public final RegistryXmlParser parser;
    /**
     * Holds the error list for kinds 1 and 2 but the VideoClicks.Builder for kind 0.
     */
    public final Object extra;
    public final ArrayList items;
    public final ArrayList collected;
    /**
     * Holds view-undetermined impressions for kind 1, the error list for kind 0 and the
     * Wrapper.Builder for kind 2.
     */
    public final Object sink;

    public VastParseConsumer(RegistryXmlParser parser,
                             ArrayList viewable,
                             ArrayList notViewable,
                             ArrayList viewUndetermined,
                             ArrayList errors) {
        this.kind = 1;
        this.parser = parser;
        this.items = viewable;
        this.collected = notViewable;
        this.sink = viewUndetermined;
        this.extra = errors;
    }

    public VastParseConsumer(RegistryXmlParser parser,
                             VideoClicks.Builder videoClicksBuilder,
                             ArrayList clickTrackings,
                             ArrayList customClicks,
                             ArrayList errors) {
        this.kind = 0;
        this.parser = parser;
        this.extra = videoClicksBuilder;
        this.items = clickTrackings;
        this.collected = customClicks;
        this.sink = errors;
    }

    public VastParseConsumer(RegistryXmlParser parser,
                             ArrayList impressions,
                             List errors,
                             Wrapper.Builder builder,
                             ArrayList errorUrls) {
        this.kind = 2;
        this.parser = parser;
        this.items = impressions;
        this.extra = errors;
        this.sink = builder;
        this.collected = errorUrls;
    }

    @Override
    public final void accept(Object nodeName) {
        switch (kind) {
            case 0: {
                // In the video clicks case the builder sits in extra and the errors in sink, the
                // reverse of the viewable impression case.
                VideoClicks.Builder builder = (VideoClicks.Builder) this.extra;
                ArrayList errors = (ArrayList) this.sink;
                String node = (String) nodeName;
                VideoClicksParser.d(parser, builder, items, this.collected, errors, node);
                return;
            }
            case 1: {
                ArrayList viewUndetermined = (ArrayList) this.sink;
                ArrayList errors = (ArrayList) this.extra;
                String node = (String) nodeName;
                ViewableImpressionParser.c(parser, items, this.collected, viewUndetermined, errors, node);
                return;
            }
            default: {
                // Any kind other than 0 or 1 reaches this branch, and these casts hold only for
                // objects built by the wrapper constructor.
                List errors = (List) this.extra;
                Wrapper.Builder wrapperBuilder = (Wrapper.Builder) this.sink;
                ArrayList errorUrls = this.collected;
                String node = (String) nodeName;
                WrapperParser.a(parser, items, errors, wrapperBuilder, errorUrls, node);
                return;
            }
        }
    }
}
