// Stand-in for Smaato's VAST Icon parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;

import java.util.ArrayList;

public final class IconParser {
    private static final String[] TAGS = {"StaticResource", "IFrameResource", "HTMLResource", "IconViewTracking", "IconClicks"};

    public static ParseResult<Icon> parse(RegistryXmlParser parser) {
        Icon.Builder builder = new Icon.Builder();
        builder.program = parser.attribute("program");
        ArrayList<Exception> errors = new ArrayList<>();
        ArrayList<String> statics = new ArrayList<>();
        ArrayList<String> iFrames = new ArrayList<>();
        ArrayList<String> htmls = new ArrayList<>();
        ArrayList<String> viewTrackings = new ArrayList<>();
        parser.parseTags(TAGS, new CompanionIconConsumer(parser, errors, statics, iFrames, htmls, viewTrackings, builder), errors::add);
        builder.staticResources = statics;
        builder.iFrameResources = iFrames;
        builder.htmlResources = htmls;
        builder.viewTrackings = viewTrackings;
        return new ParseResult<>(builder.build(), errors);
    }

    public static void b(RegistryXmlParser parser, ArrayList errors, ArrayList statics, ArrayList iFrames, ArrayList htmls, ArrayList viewTrackings, Icon.Builder builder, String node) {
        switch (node) {
            case "StaticResource":
                parser.parseInto(statics, errors);
                break;
            case "IFrameResource":
                parser.parseInto(iFrames, errors);
                break;
            case "HTMLResource":
                parser.parseInto(htmls, errors);
                break;
            case "IconViewTracking":
                parser.parseInto(viewTrackings, errors);
                break;
            default:
                parser.parseTags(new String[]{"IconClickThrough"}, name -> {
                    try {
                        builder.clickThrough = parser.parseString();
                    } catch (Exception e) {
                        errors.add(e);
                    }
                }, errors::add);
                break;
        }
    }
}
