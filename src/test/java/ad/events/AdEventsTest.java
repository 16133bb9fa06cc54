/*
 * Checks that each notify helper calls exactly the expected listener method with its arguments, in
 * call order. One dynamic proxy implements all four listener interfaces. It records each method
 * name followed by that call's arguments in one flat list, so the final assertion checks names,
 * argument values and ordering together.
 */
package ad.events;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdViewListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    private final List<Object> calls = new ArrayList<>();
    /**
     * A single proxy stands in for every listener type, so all calls land in one shared list in
     * the order they were made.
     */
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {AdapterAdListener.class, AdapterAdInteractionListener.class, AdapterAdRewardListener.class, AdapterAdViewListener.class},
            (proxy, method, args) -> {
                calls.add(method.getName());
                // A proxy gets null args for a method without parameters, so only the name is
                // recorded for such a call.
                if (args != null) {
                    calls.addAll(Arrays.asList(args));
                }
                // Returning null suits void listener methods; a method with a primitive return
                // type would make the proxy throw.
                return null;
            });

    @Test
    public void eachNotifyMakesItsOneCallWithTheGivenValues() {
        View view = new View(RuntimeEnvironment.getApplication());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(320, 50);
        // The trailing null passed to each helper never reaches the listener: the expected list
        // holds only names and the error or view values.
        AdListenerEvents.notifyAdClicked((AdapterAdListener) listener, null);
        AdListenerEvents.notifyAdLoadFailed((AdapterAdListener) listener, AdapterErrorType.NO_FILL, 509, "no fill", null);
        AdListenerEvents.notifyAdLoadSuccess((AdapterAdListener) listener, null);
        AdListenerEvents.notifyAdOpened((AdapterAdListener) listener, null);
        AdListenerEvents.notifyAdShowFailed((AdapterAdListener) listener, 7, "expired", null);
        AdInteractionEvents.notifyAdClosed((AdapterAdInteractionListener) listener, null);
        AdInteractionEvents.notifyAdEnded((AdapterAdInteractionListener) listener, null);
        AdInteractionEvents.notifyAdStarted((AdapterAdInteractionListener) listener, null);
        AdInteractionEvents.notifyAdVisible((AdapterAdInteractionListener) listener, null);
        AdRewardEvents.notifyAdRewarded((AdapterAdRewardListener) listener, null);
        AdViewEvents.notifyAdLeftApplication((AdapterAdViewListener) listener, null);
        // The same view and params instances must come back, because View compares by identity.
        AdViewEvents.notifyAdLoadSuccess((AdapterAdViewListener) listener, view, params, null);
        AdViewEvents.notifyAdScreenDismissed((AdapterAdViewListener) listener, null);
        AdViewEvents.notifyAdScreenPresented((AdapterAdViewListener) listener, null);
        // In the flat expected list each name is followed by exactly its call's arguments, for
        // example onAdLoadFailed, then NO_FILL, 509 and "no fill".
        assertEquals(Arrays.asList("onAdClicked", "onAdLoadFailed", AdapterErrorType.NO_FILL, 509, "no fill",
                "onAdLoadSuccess", "onAdOpened", "onAdShowFailed", 7, "expired",
                "onAdClosed", "onAdEnded", "onAdStarted", "onAdVisible", "onAdRewarded",
                "onAdLeftApplication", "onAdLoadSuccess", view, params, "onAdScreenDismissed", "onAdScreenPresented"), calls);
    }
}
