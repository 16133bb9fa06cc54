/*
 * Robolectric tests that pin small adapter helpers. They cover error-message suppliers chosen by a
 * kind number, a comparator whose kind picks the sort key, an enum case map, display compatibility
 * wrappers, and a Dispatcher predicate. Each check goes through the public entry point and asserts
 * on exact strings, orderings or platform fields.
 */
package adapters;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowManager;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor;

import java.io.File;
import java.util.*;

import net.pubnative.lite.sdk.HyBid;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

import sorting.OrderedEntry;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void messagesNameTheValueTheyHold() {
        // Kind 0 accepts a null anchor and prints "null", while kind 1 throws NullPointerException
        // for the same null.
        assertEquals("Unsupported SourceAnchor - ANCHOR_TOP", new AnchorErrorMessage(Anchor.ANCHOR_TOP, 0).get());
        assertEquals("Unsupported SourceAnchor - null", new AnchorErrorMessage(null, 0).get());
        assertThrows(NullPointerException.class, () -> new AnchorErrorMessage(null, 1).get());
        assertEquals("Unsupported CacheType - UNRECOGNIZED", new CacheTypeErrorMessage(Rendering.CacheType.UNRECOGNIZED, 1).get());
        // DisplayCompat and Dispatcher act as message suppliers here too, with the kind choosing
        // the text.
        assertEquals("BrokenCreativeDetector algorithms is empty", new DisplayCompat(9).get());
        assertEquals("ColorSource don't found. Can't parse color", new DisplayCompat(12).get());
        assertEquals("Show wasn't tracked: window focus verification failed - v", new Dispatcher("v", 9).get());
        assertEquals("Unsupported EventName - UNRECOGNIZED", new SwitchingAdapter(Rendering.Phase.Event.EventName.UNRECOGNIZED, 2).get());
    }

    /**
     * Sorts a copy with a SortComparator of the given kind and returns the element that sorts
     * first.
     */
    private static Object first(int kind, Object... items) {
        List<Object> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new SortComparator(kind));
        return list.get(0);
    }

    @Test
    public void comparatorsOrderAsTheirKindSays() throws Exception {
        // Kind 0 orders phases by ascending sequence, so sequences 3 and 1 put 1 first.
        assertEquals(1, ((Rendering.Phase) first(0, new Rendering.Phase(3), new Rendering.Phase(1))).getSequence());
        File old = tmp.newFile("old");
        File recent = tmp.newFile("recent");
        // Distinct modification times of 1000000 and 2000000 ms make the order unambiguous.
        old.setLastModified(1000000L);
        recent.setLastModified(2000000L);
        // Kind 4 puts the most recently modified file first.
        assertSame(recent, first(4, old, recent));
        View low = new View(RuntimeEnvironment.getApplication());
        View high = new View(RuntimeEnvironment.getApplication());
        low.layout(0, 50, 10, 60);
        high.layout(0, 5, 10, 15);
        // Kind 6 puts the view with the smaller top first: top 5 comes before top 50.
        assertSame(high, first(6, low, high));
        // Kind 8 sorts entries by ascending order value, so -1 comes before 2.
        assertEquals(-1, ((OrderedEntry) first(8, new OrderedEntry(2), new OrderedEntry(-1))).order);
    }

    @Test
    public void anchorMapNumbersCasesFromOne() {
        // The mapping array is indexed by enum ordinal and numbers its cases from 1, so
        // ANCHOR_WIDTH maps to 1 and ANCHOR_CENTER_Y to 8.
        assertEquals(1, AnchorOrdinalMap.$EnumSwitchMapping$0[Anchor.ANCHOR_WIDTH.ordinal()]);
        assertEquals(8, AnchorOrdinalMap.$EnumSwitchMapping$0[Anchor.ANCHOR_CENTER_Y.ordinal()]);
    }

    @Test
    public void displayCompatReadsAndWritesPlatformValues() {
        Configuration config = new Configuration();
        // Round-trips the HDR color mode through the setter and the getter on a fresh
        // Configuration.
        DisplayCompat.setColorMode(config, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, DisplayCompat.getColorMode(config));
        // Insets.of takes left, top, right and bottom, so the top is 2 and the right is 3.
        Insets insets = Insets.of(1, 2, 3, 4);
        assertEquals(2, DisplayCompat.getInsetTop(insets));
        assertEquals(3, DisplayCompat.getInsetRight(insets));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The setter must write the public layoutInDisplayCutoutMode field directly.
        DisplayCompat.setLayoutInDisplayCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // asBackInvokedDispatcher returns a real dispatcher unchanged and throws
        // ClassCastException for any other object, such as a string.
        assertSame(activity.getOnBackInvokedDispatcher(), DisplayCompat.asBackInvokedDispatcher(activity.getOnBackInvokedDispatcher()));
        assertThrows(ClassCastException.class, () -> DisplayCompat.asBackInvokedDispatcher("x"));
    }

    @Test
    public void dispatcherTestsByKindAndStartsHyBidOnInfoLoaded() {
        // Kind 2 matches a banner network event whose name equals the dispatcher's string.
        assertTrue(new Dispatcher("net", 2).test(new SMABannerNetworkEvent("net")));
        assertTrue(new Dispatcher("a", 3).test("a"));
        // Kind 3 uses the argument directly, so null throws instead of returning false.
        assertThrows(NullPointerException.class, () -> new Dispatcher("a", 3).test(null));
        // Kind 4 is true for a map that has the string as its key.
        assertTrue(new Dispatcher("v2", 4).test(Collections.singletonMap("v2", "x")));
        // Kind 5 returns false for an interstitial event with a different name.
        assertFalse(new Dispatcher("net", 5).test(new SMAInterstitialNetworkEvent("other")));
        // With kind 0, onInfoLoaded hands the dispatcher's string to the ad SDK as its app token,
        // which the test reads back from the SDK's static field.
        new Dispatcher("app-token", 0).onInfoLoaded();
        assertEquals("app-token", HyBid.appToken);
    }
}
