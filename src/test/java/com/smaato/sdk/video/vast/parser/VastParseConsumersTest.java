/*
 * Feeds small VAST XML fragments through the Companion, Icon, VideoClicks, ViewableImpression and
 * Wrapper parsers and checks where each child element ends up in the model. Text is trimmed and
 * CDATA and entities are decoded. Repeated elements collect into lists in document order, and
 * elements nested inside an unknown element are ignored. A malformed child is added to the
 * result's error list and does not stop the parse.
 */
package com.smaato.sdk.video.vast.parser;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VastParseConsumersTest {
    @Test
    public void companionElementsGoToTheirListsAndBuilder() throws Exception {
        // The CDATA value loses its surrounding spaces. The StaticResource inside Unknown is not
        // collected, so only one static resource results. The escaped &lt;b&gt; decodes to <b>.
        ParseResult<Companion> result = CompanionParser.parse(new RegistryXmlParser("<Companion>"
                + "<StaticResource><![CDATA[ a/img.png ]]></StaticResource>"
                + "<Unknown><StaticResource>no</StaticResource></Unknown>"
                + "<HTMLResource>&lt;b&gt;</HTMLResource><IFrameResource>a/f</IFrameResource>"
                + "<CompanionClickThrough>a/go</CompanionClickThrough>"
                + "<CompanionClickTracking>a/t</CompanionClickTracking><AdParameters>p=1</AdParameters></Companion>"));
        Companion companion = result.value;
        assertEquals(asList("a/img.png"), companion.staticResources);
        assertEquals(asList("<b>"), companion.htmlResources);
        assertEquals(asList("a/f"), companion.iFrameResources);
        assertEquals(asList("a/t"), companion.clickTrackings);
        assertEquals("a/go", companion.clickThrough);
        assertEquals("p=1", companion.adParameters);
        // Well-formed input leaves the error list empty.
        assertTrue(result.errors.isEmpty());
    }

    @Test
    public void iconAndClicksAndViewabilityAndWrapperFillTheirBuilders() throws Exception {
        // program comes from the Icon tag's attribute. IconClickThrough is read from inside
        // IconClicks.
        Icon icon = IconParser.parse(new RegistryXmlParser("<Icon program=\"AdChoices\"><StaticResource>i</StaticResource>"
                + "<IconClicks><IconClickThrough>i/go</IconClickThrough></IconClicks>"
                + "<IconViewTracking>i/v</IconViewTracking></Icon>")).value;
        assertEquals("AdChoices", icon.program);
        assertEquals(asList("i"), icon.staticResources);
        assertEquals("i/go", icon.clickThrough);
        assertEquals(asList("i/v"), icon.viewTrackings);
        // The two ClickTracking elements keep their document order. CustomClick goes to its own
        // list.
        VideoClicks clicks = VideoClicksParser.parse(new RegistryXmlParser("<VideoClicks><ClickThrough>c</ClickThrough>"
                + "<ClickTracking>t1</ClickTracking><ClickTracking>t2</ClickTracking><CustomClick>x</CustomClick></VideoClicks>")).value;
        assertEquals("c", clicks.clickThrough);
        assertEquals(asList("t1", "t2"), clicks.clickTrackings);
        assertEquals(asList("x"), clicks.customClicks);
        ViewableImpression viewable = ViewableImpressionParser.parse(new RegistryXmlParser("<ViewableImpression>"
                + "<Viewable>v</Viewable><NotViewable>n</NotViewable><ViewUndetermined>u</ViewUndetermined></ViewableImpression>")).value;
        // Each of the three viewability elements fills only its own list.
        assertEquals(asList(asList("v"), asList("n"), asList("u")), asList(viewable.viewable, viewable.notViewable, viewable.viewUndetermined));
        // The second Impression contains an element instead of text. It is left out of impressions
        // and produces the single parse error checked below.
        ParseResult<Wrapper> wrapper = WrapperParser.parse(new RegistryXmlParser("<Wrapper><AdSystem>sys</AdSystem>"
                + "<VASTAdTagURI>next</VASTAdTagURI><Impression>imp</Impression><Error>err</Error>"
                + "<Impression><bad/></Impression></Wrapper>"));
        assertEquals("sys", wrapper.value.adSystem);
        assertEquals("next", wrapper.value.vastAdTagUri);
        assertEquals(asList("imp"), wrapper.value.impressions);
        assertEquals(asList("err"), wrapper.value.errors);
        assertEquals(1, wrapper.errors.size());
    }
}
