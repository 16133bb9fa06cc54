// Stand-in for Smaato's VAST ViewableImpression parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.ViewableImpression;

import java.util.ArrayList;

public final class ViewableImpressionParser {
    private static final String[] TAGS = {"Viewable", "NotViewable", "ViewUndetermined"};

    public static ParseResult<ViewableImpression> parse(RegistryXmlParser parser) {
        ArrayList<Exception> errors = new ArrayList<>();
        ArrayList<String> viewable = new ArrayList<>();
        ArrayList<String> notViewable = new ArrayList<>();
        ArrayList<String> undetermined = new ArrayList<>();
        parser.parseTags(TAGS, new VastParseConsumer(parser, viewable, notViewable, undetermined, errors), errors::add);
        return new ParseResult<>(new ViewableImpression(viewable, notViewable, undetermined), errors);
    }

    public static void c(RegistryXmlParser parser, ArrayList viewable, ArrayList notViewable, ArrayList undetermined, ArrayList errors, String node) {
        switch (node) {
            case "Viewable":
                parser.parseInto(viewable, errors);
                break;
            case "NotViewable":
                parser.parseInto(notViewable, errors);
                break;
            default:
                parser.parseInto(undetermined, errors);
                break;
        }
    }
}
