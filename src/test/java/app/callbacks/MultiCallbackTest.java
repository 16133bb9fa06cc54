/*
 * MultiCallback takes several constructor shapes, and each test uses one shape: video-candidate
 * creation with viewport marking, analytics configuration, consent-form loading and login status.
 * DelegatingSupplier is checked for both of its selectors. Results are read from the returned
 * objects or from static fields on the targets.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.TextView;
import com.google.common.collect.ImmutableList;
import com.applovin.impl.k0;
import com.applovin.impl.privacy.cmp.a_2;
import com.explorestack.protobuf.Struct;
import com.facebook.LoginStatusCallback;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.yandex.div.core.dagger.DivStorageModule;
import com.yandex.div.core.view2.spannable.SpannedTextBuilder;
import com.yandex.div.histogram.DivParsingHistogramReporter;
import io.bidmachine.analytics.BidMachineAnalytics;
import io.bidmachine.media3.common.b_2;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.Configuration;
import java.util.ArrayList;
import java.util.List;
import media.FormatGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import selection.SelectionParameters;
import selection.VideoTrackCandidate;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    /**
     * Collects each candidate's withinViewport flag, in order, so whole lists can be compared.
     */
    private static List<Boolean> marks(ImmutableList candidates) {
        List<Boolean> marks = new ArrayList<>();
        for (Object candidate : candidates) {
            marks.add(((VideoTrackCandidate) candidate).withinViewport);
        }
        return marks;
    }

    @Test
    public void smallestFormatCoveringTheViewportBecomesTheThreshold() {
        // The last format has unknown size (-1, -1), and the test expects it to stay unmarked.
        FormatGroup group = new FormatGroup(new b_2(1280, 720), new b_2(1880, 1060), new b_2(1920, 1080), new b_2(3840, 2160), new b_2(-1, -1));
        // The asserted rendererIndex 3 matches position 1 of this array, which is the group index
        // later passed to create.
        MultiCallback callback = new MultiCallback(new SelectionParameters(), "video/avc", new int[] {0, 3}, new Point(1920, 1080));
        // Every track gets support flag 4.
        ImmutableList candidates = callback.create(1, group, new int[] {4, 4, 4, 4, 4});
        // 1880x1060 covers 98% of 1920x1080, so its pixel count is the threshold
        assertEquals(List.of(true, true, false, false, false), marks(candidates));
        assertEquals(3, ((VideoTrackCandidate) candidates.get(0)).rendererIndex);
    }

    @Test
    public void rotatedViewportAndUnboundedLimits() {
        FormatGroup group = new FormatGroup(new b_2(720, 1280), new b_2(1080, 1920));
        MultiCallback portrait = new MultiCallback(new SelectionParameters(), "t", new int[] {0}, new Point(1920, 1080));
        // the portrait formats are fitted into the rotated 1080x1920 viewport
        assertEquals(List.of(true, true), marks(portrait.create(0, group, new int[] {4, 4})));
        SelectionParameters fixed = new SelectionParameters();
        // With orientation fixed, the viewport is not rotated to suit portrait formats; the
        // maximum sizes take the place of the missing viewport point.
        fixed.viewportOrientationMayChange = false;
        fixed.maxVideoWidth = 1920;
        fixed.maxVideoHeight = 1080;
        MultiCallback noRotation = new MultiCallback(fixed, "t", new int[] {0}, null);
        // unrotated, the smaller portrait format already covers 98% of the fitted height
        assertEquals(List.of(true, false), marks(noRotation.create(0, group, new int[] {4, 4})));
        // no viewport, no threshold: every track is marked
        assertEquals(List.of(true, true), marks(new MultiCallback(new SelectionParameters(), "t", new int[] {0}, null).create(0, group, new int[] {4, 4})));
    }

    @Test
    public void analyticsConfigureUnderOneOrTwoIds() {
        InitResponse response = new InitResponse();
        response.sdkAnalyticConfigV2 = new Configuration(List.of("m"), List.of("r"), "bpk");
        response.extras.privateExtras = new Struct();
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // configs is static and keeps its entries across tests, so it is cleared to start the key
        // order afresh.
        BidMachineAnalytics.configs.clear();
        // Both ids are equal, so only one entry is stored, under "cfg".
        new MultiCallback(null, "cfg", response, "cfg").execute(context);
        assertEquals(List.of("cfg"), new ArrayList<>(BidMachineAnalytics.configs.keySet()));
        // A different first id adds a second entry under "alt", which carries the bpk and the
        // response's private extras.
        new MultiCallback(null, "alt", response, "cfg").execute(context);
        assertEquals(List.of("cfg", "alt"), new ArrayList<>(BidMachineAnalytics.configs.keySet()));
        assertEquals("bpk", BidMachineAnalytics.configs.get("alt").bpk);
        assertSame(response.extras.privateExtras, BidMachineAnalytics.configs.get("alt").extras);
    }

    @Test
    public void consentFormAndLoginStatusReachTheirTargets() {
        a_2 flow = new a_2();
        FormError error = new FormError(1, "e");
        ConsentForm form = new ConsentForm() {};
        // Consent success records the form and the error in flow.last at slots 3 and 1.
        new MultiCallback(flow, new a_2.a_3(), error, new k0()).onConsentFormLoadSuccess(form);
        assertSame(form, flow.last[3]);
        assertSame(error, flow.last[1]);

        LoginStatusCallback status = new LoginStatusCallback() {};
        Bundle bundle = new Bundle();
        LoginLogger logger = new LoginLogger();
        // completed passes the four constructor values followed by the bundle, in that order.
        new MultiCallback("logger", logger, status, "mode").completed(bundle);
        assertArrayEquals(new Object[] {"logger", logger, status, "mode", bundle}, LoginManager.last);
    }

    @Test
    public void delegatingSupplierKinds() {
        TextView view = new TextView(Robolectric.buildActivity(Activity.class).get());
        // Selector 0 wraps the TextView in a SpannedTextBuilder; selector 1 wraps the reporter in
        // a DivStorageModule.
        assertSame(view, ((SpannedTextBuilder) new DelegatingSupplier(view, 0).get()).textView);
        DivParsingHistogramReporter reporter = new DivParsingHistogramReporter();
        assertSame(reporter, ((DivStorageModule) new DelegatingSupplier(reporter, 1).get()).reporter);
    }
}
