/*
 * Tests ViewTaskRunnable, which is built from a target object and an integer kind and, when run,
 * applies the action that kind picks to that target. Each test puts a target into a known state,
 * runs one kind, and checks the state it leaves, often with a repeat run or a boundary value.
 * Robolectric supplies the context, activities, views, the main looper and a working SQLite
 * database, so the targets run without a device.
 */
package ui.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.customview.widget.ViewDragHelper;

import bridge.SurfaceListenerEntry;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import com.moloco.sdk.internal.publisher.nativead.o_2;

import concurrency.CountdownTask;

import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import media.Timeline;
import media.analytics.AnalyticsCollector;
import media.analytics.AnalyticsListener;

import monitoring.SessionState;
import monitoring.SessionTimer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playback.PlaybackInfo;
import playback.PlayerImpl;

import sheets.SettleTracker;

import support.PendingAction;

import surfaces.SurfaceManager;

import util.DefaultClock;
import util.ListenerSet;

import widgets.ToggleController;

import x1.LocalEventStore;

@RunWith(RobolectricTestRunner.class)
public class ViewTaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void analyticsEvent1028IsSentBeforeListenersAreReleased() {
        AnalyticsCollector collector = new AnalyticsCollector(new DefaultClock());
        playback.Timeline empty = new playback.Timeline(new Object[0], new long[0]);
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(empty, new PlaybackInfo.PeriodId(0, -1, -1), 0L, 0L, 0L));
        player.timeline = Timeline.EMPTY;
        collector.player = player;
        List<Integer> sent = new ArrayList<>();
        // The callback records the first event id of each delivered batch, so sent shows which
        // events reached the listener.
        collector.listeners = new ListenerSet(Looper.myLooper(), new DefaultClock(), (listener, events) -> sent.add(events.eventIds[0]));
        collector.listeners.add(new AnalyticsListener() {});
        ListenerSet listeners = collector.listeners;
        new ViewTaskRunnable(collector, 1).run();
        // 1028 reached the listener and the set ends released, which is the order the test name
        // requires.
        assertEquals(List.of(1028), sent);
        assertNotNull(collector.eventTimes.get(1028));
        assertTrue(listeners.released);
    }

    @Test
    public void countdownCompletesAtZeroThenIgnoresRuns() {
        CountdownTask task = new CountdownTask(2);
        // Kind 2 counts down by one per run, so 2 goes to 1 and the task is not yet done.
        new ViewTaskRunnable(task, 2).run();
        assertFalse(task.done);
        // 1 goes to 0, which completes the task with no error.
        new ViewTaskRunnable(task, 2).run();
        assertTrue(task.done);
        assertNull(task.error);
        // A run after completion is ignored, so pendingCount stays 0 and does not drop to -1.
        new ViewTaskRunnable(task, 2).run();
        assertEquals(0, task.pendingCount);
    }

    @Test
    public void countdownBelowZeroFails() {
        CountdownTask task = new CountdownTask(0);
        // Counting down from 0 would go below zero, so the task finishes with an
        // IllegalStateException.
        new ViewTaskRunnable(task, 2).run();
        assertTrue(task.done);
        assertTrue(task.error instanceof IllegalStateException);
    }

    @Test
    public void sessionExpiresAtFiveMinutesAndTimerRestarts() {
        SessionState state = new SessionState();
        SessionTimer timer = new SessionTimer(new SessionTimer.Owner(state));
        timer.elapsedMs = 299999L;
        // At 299999 ms, one short of five minutes (300000 ms), kind 4 changes neither the state
        // nor the elapsed time.
        new ViewTaskRunnable(timer, 4).run();
        assertFalse(state.expired);
        assertEquals(299999L, timer.elapsedMs);
        timer.elapsedMs = 300000L;
        // Reaching exactly 300000 ms marks the state expired and resets elapsedMs to 0, so the
        // limit is inclusive.
        new ViewTaskRunnable(timer, 4).run();
        assertTrue(state.expired);
        assertEquals(0L, timer.elapsedMs);
    }

    @Test
    public void sheetKeepsSettlingThenTakesTargetState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View sheet = new View(activity);
        activity.setContentView(sheet);
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.i = new ViewDragHelper();
        behavior.i.settleCapturedViewAt(sheet, 8, 0);
        // The helper settles the sheet toward left 8, top 0, and h holds the sheet state, which
        // starts at 2.
        behavior.h = 2;
        SettleTracker tracker = new SettleTracker(behavior, sheet);
        tracker.continueSettling(3);
        // Idling the main looper for a second lets the settle steps run; the helper halves the gap
        // on each step, so left goes 0, 4, 6, 7, 8, and then state 3 is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(8, sheet.getLeft());
        assertEquals(3, behavior.h);
        assertFalse(tracker.continuingSettle);
        // Without settling and outside state 2, the target state is not taken.
        behavior.h = 1;
        // The helper has already let go of the view, so kind 5 has nothing to settle, and with h
        // at 1 the state stays 1.
        new ViewTaskRunnable(tracker, 5).run();
        assertEquals(1, behavior.h);
    }

    @Test
    public void startUpSchedulesEachTransportContextWithEventsOnce() {
        LocalEventStore store = new LocalEventStore(app, () -> 0L, new LocalEventStore.Config(0L));
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'fcm', 1, NULL), (3, 'idle', 0, NULL)");
        // Context 1 gets two events, context 2 gets one and context 3 gets none.
        for (int contextId : new int[]{1, 1, 2}) {
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, 'log', 0)", new Object[]{contextId});
        }
        o_2 holder = new o_2(16, false);
        // The holder's d and f_3 both get the store and e gets the recording scheduler before kind
        // 6 runs.
        holder.d = store;
        holder.f_3 = store;
        r2.Scheduler scheduler = new r2.Scheduler();
        holder.e = scheduler;
        // Kind 6 schedules one upload per context that has events: cct once despite its two
        // events, fcm once, and idle never.
        new ViewTaskRunnable(holder, 6).run();
        List<String> backends = new ArrayList<>();
        for (Object[] call : scheduler.scheduled) {
            backends.add(((q1.TransportTarget) call[0]).backendName);
        }
        backends.sort(null);
        assertEquals(List.of("cct", "fcm"), backends);
    }

    @Test
    public void dropdownIconMirrorsPopupState() {
        CheckBox icon = new CheckBox(app);
        icon.setChecked(true);
        DropdownIconDelegate delegate = new DropdownIconDelegate(new AutoCompleteTextView(app), icon);
        delegate.popupWasShowing = true;
        // The new text view's popup was never shown, so kind 8 unchecks the icon and clears
        // popupWasShowing, though both started true.
        new ViewTaskRunnable(delegate, 8).run();
        assertFalse(icon.isChecked());
        assertFalse(delegate.popupWasShowing);
    }

    @Test
    public void surfaceIsDetachedFromEveryPlayerAndReleasedOnce() {
        List<Object> outputs = new ArrayList<>();
        PlayerImpl player = new PlayerImpl(null);
        player.renderers.add(new PlayerImpl.Renderer() {
            public int getTrackType() {
                return 2;
            }

            public void handleMessage(int messageType, Object payload) {
                // A null payload is recorded as "none", so each detach shows up as that string.
                outputs.add(payload == null ? "none" : payload);
            }
        });
        SurfaceManager manager = new SurfaceManager(new SurfaceTexture(0));
        Surface surface = manager.surface;
        manager.listeners.add(new SurfaceListenerEntry(player));
        // The same player is registered twice, so it gets two detach messages.
        manager.listeners.add(new SurfaceListenerEntry(player));
        // Kind 13 sends a null surface to the video renderer (track type 2) through each entry,
        // releases the surface and clears both fields.
        new ViewTaskRunnable(manager, 13).run();
        assertEquals(List.of("none", "none"), outputs);
        assertFalse(surface.isValid());
        assertNull(manager.surface);
        assertNull(manager.surfaceTexture);
        // With both fields already null, a second run sends no further messages.
        new ViewTaskRunnable(manager, 13).run();
        assertEquals(2, outputs.size());
    }

    @Test
    public void otherActionsReachTheirTargets() {
        View clearIcon = new View(app);
        clearIcon.setVisibility(View.INVISIBLE);
        // Kind 7 makes the clear-text icon visible again.
        new ViewTaskRunnable(new ClearTextIconDelegate(clearIcon), 7).run();
        assertEquals(View.VISIBLE, clearIcon.getVisibility());

        View toggled = new View(app);
        toggled.setActivated(true);
        // Kind 10 turns the activated flag off.
        new ViewTaskRunnable(new ToggleController(toggled), 10).run();
        assertFalse(toggled.isActivated());

        boolean[] ran = {false};
        // Kind 15 runs the wrapped runnable.
        new ViewTaskRunnable(new PendingAction(() -> ran[0] = true), 15).run();
        assertTrue(ran[0]);

        ApsInterstitialActivity activity = Robolectric.buildActivity(ApsInterstitialActivity.class).setup().get();
        // Kind 16 finishes the activity.
        new ViewTaskRunnable(activity, 16).run();
        assertTrue(activity.isFinishing());
    }
}
