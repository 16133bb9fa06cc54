// Stand-in for Smaato's VAST XML reader, over Android's XmlPullParser on the document given.
package com.smaato.sdk.video.vast.parser;

import android.util.Xml;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.fi.NonNullConsumer;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public final class RegistryXmlParser {
    public final XmlPullParser xml = Xml.newPullParser();

    /** Opens the document and stands on its root element. */
    public RegistryXmlParser(String document) throws Exception {
        xml.setInput(new StringReader(document));
        xml.nextTag();
    }

    public String attribute(String name) {
        return xml.getAttributeValue(null, name);
    }

    /**
     * Hands the name of each child element of the current one that is in names to onTag; a child
     * that onTag leaves unread is skipped. Ends on the current element's end tag.
     */
    public void parseTags(String[] names, Consumer<String> onTag, Consumer<Exception> onError) {
        List<String> wanted = Arrays.asList(names);
        try {
            int depth = xml.getDepth();
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                int event = xml.getEventType();
                if (event == XmlPullParser.END_TAG && xml.getDepth() == depth) {
                    return;
                }
                if (event == XmlPullParser.START_TAG && xml.getDepth() == depth + 1) {
                    if (wanted.contains(xml.getName())) {
                        onTag.accept(xml.getName());
                    }
                    while (!(xml.getEventType() == XmlPullParser.END_TAG && xml.getDepth() == depth + 1)) {
                        xml.next();
                    }
                }
            }
        } catch (Exception e) {
            onError.accept(e);
        }
    }

    /** The trimmed text of the current element; leaves the parser on its end tag. */
    public String parseString() throws Exception {
        return xml.nextText().trim();
    }

    /** Reads the current element's text into a ParseResult, with the error if there was one. */
    public void parseClass(NonNullConsumer<ParseResult> consumer) {
        List<Exception> errors = new ArrayList<>();
        String text = null;
        try {
            text = parseString();
        } catch (Exception e) {
            errors.add(e);
        }
        consumer.accept(new ParseResult<>(text, errors));
    }

    /** Adds the current element's text to list, or the error to errors. */
    public void parseInto(List list, List errors) {
        try {
            list.add(parseString());
        } catch (Exception e) {
            errors.add(e);
        }
    }
}
