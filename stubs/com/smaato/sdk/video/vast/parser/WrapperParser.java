// Stand-in for Smaato's VAST Wrapper parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.ArrayList;
import java.util.List;

public final class WrapperParser {
    private static final String[] TAGS = {"AdSystem", "VASTAdTagURI", "Impression", "Error"};

    public static ParseResult<Wrapper> parse(RegistryXmlParser parser) {
        Wrapper.Builder builder = new Wrapper.Builder();
        ArrayList<Exception> errors = new ArrayList<>();
        ArrayList<String> impressions = new ArrayList<>();
        ArrayList<String> errorUrls = new ArrayList<>();
        parser.parseTags(TAGS, new VastParseConsumer(parser, impressions, errors, builder, errorUrls), errors::add);
        builder.impressions = impressions;
        builder.errors = errorUrls;
        return new ParseResult<>(builder.build(), errors);
    }

    public static void a(RegistryXmlParser parser, ArrayList impressions, List errors, Wrapper.Builder builder, ArrayList errorUrls, String node) {
        try {
            switch (node) {
                case "AdSystem":
                    builder.adSystem = parser.parseString();
                    break;
                case "VASTAdTagURI":
                    builder.vastAdTagUri = parser.parseString();
                    break;
                case "Impression":
                    impressions.add(parser.parseString());
                    break;
                default:
                    errorUrls.add(parser.parseString());
                    break;
            }
        } catch (Exception e) {
            errors.add(e);
        }
    }
}
