/*
 * Clicks a button with ClickListener instances built from different targets and integer selectors,
 * then checks what each target did: a privacy dialog shown, actions run, a popup toggled, audio
 * track choices reset. setUp builds a resumed activity whose content is the button, a small popup,
 * and PlayerControls labelled "Normal", "English" and "720p". The default-click tests call
 * handleClick first, so the popup is already showing before the click.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import app.controls.PlayerControls;
import app.controls.PlayerHolder;
import app.presenters.PresenterHolder;
import app.tracks.TrackParams;
import app.ui.ClickCallback;
import app.ui.DialogHolder;

import com.google.android.material.datepicker.r_2;

import io.bidmachine.PrivacySheetData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import net.pubnative.lite.sdk.models.NativeAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import playback.PlayerImpl;

@RunWith(RobolectricTestRunner.class)
public class ClickListenerTest {
    private Activity activity;
    private Button button;
    private PopupWindow popup;
    private PlayerControls controls;

    @Before
    public void setUp() {
        // setup() brings the activity to the resumed state, which the dialogs need in order to
        // show.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new Button(activity);
        activity.setContentView(button);
        popup = new PopupWindow(new View(activity), 10, 10);
        // Label index 1 holds "English"; the default click resets it to "Auto".
        controls = new PlayerControls(button, popup, new String[] {"Normal", "English", "720p"});
    }

    @Test
    public void privacyClickShowsSheetInViewsActivity() {
        // Selector 1 builds the privacy sheet from the data and shows it in the view's activity.
        new ClickListener(new PrivacySheetData("We use data"), 1).onClick(button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertSame(dialog, DialogHolder.dialogRef.get());
        // The dialog's context wraps the button's activity.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertEquals("We use data", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void actionsAndNativeAdClickRun() {
        AtomicInteger runs = new AtomicInteger();
        // Selector 3 calls the presenter's lambda and selector 4 calls the callback, one increment
        // each.
        new ClickListener(new PresenterHolder(() -> { runs.incrementAndGet(); return Unit.INSTANCE; }), 3).onClick(button);
        new ClickListener((ClickCallback) runs::incrementAndGet, 4).onClick(button);
        assertEquals(2, runs.get());
        NativeAd ad = new NativeAd();
        // Selector 26 records one click on the native ad.
        new ClickListener(ad, 26).onClick(button);
        assertEquals(1, ad.clicks);
    }

    @Test
    public void controlsClickTogglesSettingsPopup() {
        // Selector 28 opens the settings popup; a second click closes it.
        new ClickListener(controls, 28).onClick(button);
        assertTrue(popup.isShowing());
        new ClickListener(controls, 28).onClick(button);
        assertFalse(popup.isShowing());
    }

    @Test
    public void defaultClickReturnsAudioToAutoAndDismissesPopup() {
        PlayerImpl player = new PlayerImpl(null);
        controls.player = player;
        // handleClick opens the popup, so its later dismissal can be seen.
        PlayerControls.handleClick(controls);
        // With no overrides present, the click leaves the overrides empty.
        new ClickListener(new PlayerHolder(controls), 29).onClick(button);
        assertEquals(Map.of(), player.trackParams.overrides);
        // The click then removes track type 1 from both the overrides and the disabled set,
        // leaving types 2 and 3 alone.
        player.applyTrackParams(new TrackParams(Map.of(1, "en", 2, "720p"), Set.of(1, 3)));
        new ClickListener(new PlayerHolder(controls), 29).onClick(button);
        assertEquals(Map.of(2, "720p"), player.trackParams.overrides);
        assertEquals(Set.of(3), player.trackParams.disabledTrackTypes);
        assertEquals("Auto", controls.trackSelection.labels[1]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void defaultClickWithoutPlayerDoesNothing() {
        // Without a player the click returns early, so the label and the popup stay as they were.
        PlayerControls.handleClick(controls);
        new ClickListener(new PlayerHolder(controls), 29).onClick(button);
        assertEquals("English", controls.trackSelection.labels[1]);
        assertTrue(popup.isShowing());
    }

    @Test
    public void datePickerClickCallsTargetThenThrows() {
        r_2 target = new r_2();
        // Selector 9 calls the target once and then throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ClickListener(target, 9).onClick(button));
        assertEquals(1, target.calls);
    }
}
