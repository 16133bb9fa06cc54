// Stand-in for Smaato's VAST VideoClicks parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class VideoClicksParser {
    private static final String[] TAGS = {"ClickThrough", "ClickTracking", "CustomClick"};

    public static ParseResult<VideoClicks> parse(RegistryXmlParser parser) {
        VideoClicks.Builder builder = new VideoClicks.Builder();
        ArrayList<Exception> errors = new ArrayList<>();
        ArrayList<String> clickTrackings = new ArrayList<>();
        ArrayList<String> customClicks = new ArrayList<>();
        parser.parseTags(TAGS, new VastParseConsumer(parser, builder, clickTrackings, customClicks, errors), errors::add);
        builder.clickTrackings = clickTrackings;
        builder.customClicks = customClicks;
        return new ParseResult<>(builder.build(), errors);
    }

    public static void d(RegistryXmlParser parser, VideoClicks.Builder builder, ArrayList clickTrackings, ArrayList customClicks, ArrayList errors, String node) {
        switch (node) {
            case "ClickThrough":
                try {
                    builder.clickThrough = parser.parseString();
                } catch (Exception e) {
                    errors.add(e);
                }
                break;
            case "ClickTracking":
                parser.parseInto(clickTrackings, errors);
                break;
            default:
                parser.parseInto(customClicks, errors);
                break;
        }
    }
}
