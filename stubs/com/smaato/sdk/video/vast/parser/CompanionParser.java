// Stand-in for Smaato's VAST Companion parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.ArrayList;
import java.util.List;

public final class CompanionParser {
    private static final String[] TAGS = {"StaticResource", "IFrameResource", "HTMLResource", "CompanionClickThrough", "CompanionClickTracking", "AdParameters"};

    public static ParseResult<Companion> parse(RegistryXmlParser parser) {
        Companion.Builder builder = new Companion.Builder();
        builder.width = parser.attribute("width");
        builder.height = parser.attribute("height");
        ArrayList<Exception> errors = new ArrayList<>();
        ArrayList<String> statics = new ArrayList<>();
        ArrayList<String> iFrames = new ArrayList<>();
        ArrayList<String> htmls = new ArrayList<>();
        ArrayList<String> clickTrackings = new ArrayList<>();
        parser.parseTags(TAGS, new CompanionIconConsumer(parser, errors, statics, iFrames, htmls, builder, clickTrackings), errors::add);
        builder.staticResources = statics;
        builder.iFrameResources = iFrames;
        builder.htmlResources = htmls;
        builder.clickTrackings = clickTrackings;
        return new ParseResult<>(builder.build(), errors);
    }

    public static void h(RegistryXmlParser parser, ArrayList errors, List statics, ArrayList iFrames, ArrayList htmls, Companion.Builder builder, ArrayList clickTrackings, String node) {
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
            case "CompanionClickTracking":
                parser.parseInto(clickTrackings, errors);
                break;
            case "CompanionClickThrough":
                parser.parseClass(new CompanionResultConsumer(builder, errors, 1));
                break;
            default:
                parser.parseClass(new CompanionResultConsumer(builder, errors, 0));
                break;
        }
    }

    public static void k(Companion.Builder builder, List errors, ParseResult result) {
        builder.setAdParameters((String) result.value);
        errors.addAll(result.errors);
    }

    public static void j(Companion.Builder builder, List errors, ParseResult result) {
        builder.setCompanionClickThrough((String) result.value);
        errors.addAll(result.errors);
    }
}
