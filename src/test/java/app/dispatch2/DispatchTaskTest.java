/*
 * Runs DispatchTask, a runnable built from a target and a kind number, across many unrelated
 * targets and checks the state each run leaves behind. The helpers share one pattern: run builds
 * and runs a task directly, idle moves the main looper's clock forward so posted and delayed work
 * fires, and shown attaches a view to the live activity so posting, layout and pre-draw callbacks
 * happen. Most tests call run and assert at once; those whose targets post follow-up work call
 * idle before asserting. Several also show how a target behaves when its own callback throws or
 * when a resource was already released.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import io.bidmachine.*;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import controllers.ControllerHolder;
import app.ui.mraid.PendingUrlOpen;
import countdown.CountdownTiming;
import countdown.CountdownView;
import drm.SessionHandle;
import extractors.ExtractorHolder;
import failures.RequestErrors;
import ignite.IgniteServiceConnection;
import imaging.ImageLoader;
import installations.InstallationsClient;
import media.ProgressivePeriod;
import media.SampleStore;
import mraid.*;
import picker.ActionHolder;
import presenters.PresenterHolder;
import progress.*;
import realtime.BackoffMetadata;
import realtime.RealtimeConnection;
import sheet.SettlingTracker;
import sinks.ViewSizeCountdown;
import util.NetworkRequest;
import util.RequestState;
import vast.VastHolder;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built through create, start and resume, so views attached to it take part in real layout and
     * drawing.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Not attached until the first shown call, so tests that never show a view leave the
     * activity's content untouched.
     */
    private final FrameLayout root = new FrameLayout(activity);

    private static void run(Object target, int kind) {
        new DispatchTask(target, kind).run();
    }

    private static void idle(long ms) {
        // Runs every main-looper task that falls due within ms, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T shown(T view) {
        // The content view is set only once; later calls just add views to the same root.
        if (root.getParent() == null) {
            activity.setContentView(root);
        }
        root.addView(view);
        return view;
    }

    @Test
    public void imageDelivered() {
        ImageView view = new ImageView(app);
        BitmapDrawable drawable = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // A 1x1 bitmap is enough for kind 0 to place this exact drawable on the view.
        run(new ImageDelivery(new ImageLoader(), view, drawable), 0);
        assertSame(drawable, view.getDrawable());
    }

    @Test
    public void bottomSheetSettles() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        View sheet = shown(new View(activity));
        behavior.M = new ViewDragHelper();
        // Starts a settle of the sheet towards top 40 through the drag helper in M.
        behavior.M.settleCapturedViewAt(sheet, 0, 40);
        behavior.L = BottomSheetBehavior.STATE_SETTLING;
        SettlingTracker tracker = new SettlingTracker(behavior, sheet);
        // After one second of looper time the settle has finished: the sheet is at 40, the state
        // given here, 3, is now in L, and the tracker has no post pending.
        tracker.continueSettling(3);
        idle(1000);
        assertEquals(40, sheet.getTop());
        assertEquals(3, behavior.L);
        assertFalse(tracker.posted);
    }

    @Test
    public void countdownTicks() {
        int[] finished = new int[1];
        CountdownView view = shown(new CountdownView(activity, new CountdownTiming(5000, 0f)));
        view.indicator = new ProgressIndicator(new TextView(app));
        view.listener = () -> finished[0]++;
        // With 1200 of 5000 ms elapsed, one tick shows 25 percent and the label 4.
        view.timing.elapsed = 1200;
        run(view, 6);
        assertEquals(25, view.indicator.percent);
        assertEquals("4", view.indicator.label.getText().toString());
        view.timing.elapsed = 4950;
        // Reaching 4950 marks the view finished, yet this direct run does not call the listener.
        run(view, 6);
        assertTrue(view.finished);
        assertEquals(0, finished[0]);

        CountdownView delayed = shown(new CountdownView(activity, new CountdownTiming(100, 1f)));
        delayed.indicator = view.indicator;
        delayed.listener = view.listener;
        // Posted rather than run, so the 200 ms of idling drives it: elapsed ends at the 100 ms
        // length rather than 200, and the listener fires exactly once.
        delayed.post(new DispatchTask(delayed, 6));
        idle(200);
        assertEquals(100, delayed.timing.elapsed);
        assertEquals(1, finished[0]);
    }

    @Test
    public void cachedResponseOrFail() {
        AdRequest.Parameters parameters = new AdRequest.Parameters(AdRequest.AdsType.Banner, "p1");
        AdRequest missing = new AdRequest(parameters);
        // With nothing cached for the request, kind 8 fails it with REQUEST_FAILED and marks it
        // canceled.
        run(missing, 8);
        assertSame(RequestErrors.REQUEST_FAILED, missing.failure);
        assertTrue(missing.canceled);
        // A separate but equal Parameters object, so the lookup below matches by value and not by
        // the same instance.
        m_2 cached = new m_2(new AdRequest.Parameters(AdRequest.AdsType.Banner, "p1"), 0.5);
        q_2.a().b.add(cached);
        AdRequest request = new AdRequest(parameters);
        run(request, 8);
        assertSame(cached, request.response);
        // A hit hands over the cached response, leaves the request uncanceled and removes the
        // entry from b, so the response is used only once.
        assertFalse(request.canceled || q_2.a().b.contains(cached));
    }

    @Test
    public void releasesAndInitRetry() {
        int[] destroyed = new int[1];
        m_2 response = new m_2(null, 0);
        // This callback counts the call and then throws, to show that kind 9 still clears u when
        // the callback fails.
        response.u = () -> {
            destroyed[0]++;
            throw new IllegalStateException();
        };
        run(response, 9);
        assertNull(response.u);
        PresenterHolder presenters = new PresenterHolder();
        MraidPresenter presenter = presenters.presenter = new MraidPresenter();
        // Kind 13 releases the held presenter and then drops it from the holder.
        run(presenters, 13);
        assertTrue(presenter.released);
        assertNull(presenters.presenter);
        ControllerHolder controllers = new ControllerHolder();
        MraidController failing = () -> {
            throw new IllegalStateException();
        };
        controllers.controller = failing;
        // A controller that throws stays in the holder, while one that finishes is removed;
        // destroyed ends at 2, one from u and one from this controller.
        run(controllers, 14);
        assertSame(failing, controllers.controller);
        controllers.controller = (MraidController) () -> destroyed[0]++;
        run(controllers, 14);
        assertNull(controllers.controller);
        assertEquals(2, destroyed[0]);
        VastHolder vast = new VastHolder();
        io.bidmachine.iab.vast.activity.e_2 player = vast.player = new io.bidmachine.iab.vast.activity.e_2();
        // Kind 16 does the same for the held player: it releases the player, then clears the
        // field.
        run(vast, 16);
        assertTrue(player.released);
        assertNull(vast.player);

        y1_2 manager = new y1_2();
        // Running d and then whatever it left due on the main looper records one event in c and
        // counts one request.
        manager.d.run();
        idle(0);
        assertEquals(List.of("start InitLoading"), manager.c.events);
        assertEquals(1, manager.requests);
    }

    @Test
    public void realtimeConnection() {
        int[] idCalls = new int[1];
        Task[] id = {Tasks.forResult("id-1")};
        InstallationsClient installations = new InstallationsClient() {
            @Override
            public Task getId() {
                idCalls[0]++;
                return id[0];
            }

            @Override
            public Task getToken() {
                return Tasks.forResult("token-1");
            }
        };
        long[] now = {1000};
        // Runnable::run makes task continuations run inline, and now[0] serves as the clock, so
        // each run finishes before the next line and the test controls time.
        RealtimeConnection connection = new RealtimeConnection(installations, Runnable::run, () -> now[0], new Handler(Looper.getMainLooper()));
        // Backoff with one failure, ending at 5000 ms.
        connection.metadataStore.setBackoffMetadata(new BackoffMetadata(1, new Date(5000)));
        // At clock 1000, still before 5000, the run does not ask for an id.
        run(connection, 12);
        now[0] = 6000;
        // Past the backoff but with the connection marked running, the run still starts no fetch,
        // so idCalls stays 0.
        connection.setConnectionRunning(true);
        run(connection, 12);
        assertEquals(0, idCalls[0]);
        connection.setConnectionRunning(false);
        // Only when the connection is not running and out of backoff does the run fetch the id and
        // token and allow connecting.
        run(connection, 12);
        assertEquals("id-1", connection.streamId);
        assertEquals("token-1", connection.streamToken);
        assertTrue(connection.canConnect());
        // A failing id task raises the failure count from 1 to 2.
        id[0] = Tasks.forException(new IllegalStateException("offline"));
        run(connection, 12);
        assertEquals(2, connection.metadataStore.getBackoffMetadata().failureCount);
    }

    @Test
    public void networkRequestCallback() {
        List<String> calls = new ArrayList<>();
        NetworkRequest request = new NetworkRequest(new NetworkRequest.Callback() {
            @Override
            public void onSuccess(Object result) {
                calls.add("ok " + result);
            }

            @Override
            public void onFail(Object error) {
                calls.add("fail " + error);
            }
        });
        // A Success state delivers requestResult to onSuccess.
        request.currentState = RequestState.Success;
        request.requestResult = "body";
        run(request, 17);
        // The Running state goes to onFail with errorResult.
        request.currentState = RequestState.Running;
        request.errorResult = "timeout";
        run(request, 17);
        // After cancel, the run calls neither callback, as the two-entry list confirms, but it
        // still marks the request finished.
        request.cancel();
        run(request, 17);
        assertTrue(request.finished);
        assertEquals(List.of("ok body", "fail timeout"), calls);
    }

    @Test
    public void loaderRelease() {
        SampleStore store = new SampleStore("events");
        // The store holds data and a session reference, so the release has both to undo.
        store.length = 7;
        SessionHandle session = new SessionHandle();
        store.session = session;
        ExtractorHolder holder = new ExtractorHolder();
        int[] released = new int[1];
        holder.extractor = (extraction.ContainerExtractor) () -> released[0]++;
        holder.input = new Object();
        // Called directly, it clears the store's length and its session reference, releases the
        // extractor once and drops both the extractor and its input.
        new ProgressivePeriod(new SampleStore[] {store}, holder).onLoaderReleased();
        // The sum is zero only if the length and the session's reference count are both zero.
        assertEquals(0, store.length + session.referenceCount);
        assertNull(store.session);
        assertEquals(1, released[0]);
        assertNull(holder.extractor);
        assertNull(holder.input);
    }

    @Test
    public void viewTasks() {
        int[] clicks = new int[1];
        View icon = new View(app);
        icon.setOnClickListener(v -> clicks[0]++);
        // Kind 20 clicks the first view given to the layout.
        run(new TextInputLayout(icon, new View(app)), 20);
        assertEquals(1, clicks[0]);

        UrlOpener opener = new UrlOpener(app, "https://ads.example/click");
        ActionHolder pending = new ActionHolder(new PendingUrlOpen(opener), null);
        // Kind 21 starts an activity whose data is the opener's url.
        run(pending, 21);
        assertEquals("https://ads.example/click", shadowOf(app).getNextStartedActivity().getDataString());
        // Once the opener is marked released, the same run starts nothing.
        opener.released.set(true);
        run(pending, 21);
        assertNull(shadowOf(app).getNextStartedActivity());

        View sized = new View(app);
        // sized has a 10x10 layout and counts at once; unsized is attached with no size yet, so it
        // must wait.
        sized.layout(0, 0, 10, 10);
        View unsized = shown(new View(activity));
        ViewSizeCountdown sink = new ViewSizeCountdown(new View[] {sized, unsized}, new ActionHolder(null, () -> clicks[0]++));
        run(sink, 22);
        assertEquals(1, sink.remaining);
        // Its pre-draw brings the count to zero, which runs the completion once and clears it.
        unsized.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(2, clicks[0]);
        assertNull(sink.completion);

        MraidPresenter presenter = new MraidPresenter();
        presenter.canClose = true;
        presenter.closeDelay = 1f;
        View fading = shown(new View(activity));
        presenter.progressView = new FadingProgressView(fading, new TextView(app), "content");
        ProgressTicker ticker = new ProgressTicker(new TimerCallback(presenter), shown(new View(activity)), 3000);
        // 1484 of 3000 ms elapsed reads as 1/3 on the progress label.
        ticker.elapsed = 1484;
        run(ticker, 24);
        assertEquals("1/3", presenter.progressView.label.getText().toString());
        ticker.elapsed = 2990;
        // Near the end, close is enabled and the progress view's hide is scheduled rather than
        // done at once.
        run(ticker, 24);
        assertTrue(presenter.closeEnabled && presenter.progressView.hidePending);
        // One second of looper time completes the hide, leaving the view gone.
        idle(1000);
        assertFalse(presenter.progressView.hidePending);
        assertEquals(View.GONE, fading.getVisibility());

        PendingAction action = new PendingAction(() -> clicks[0]++);
        action.posted = true;
        // Kind 25 runs the wrapped action and clears posted.
        run(action, 25);
        assertEquals(3, clicks[0]);
        assertFalse(action.posted);
    }

    @Test
    public void igniteBind() {
        IgniteServiceConnection connection = new IgniteServiceConnection(app, "com.example.ignite");
        // Kind 15 binds this connection on the application context.
        run(connection, 15);
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(connection));
        ShadowLog.clear();
        // A bind failure with this message is swallowed without an EventReporter log, while one
        // with no message is logged once.
        run(new IgniteServiceConnection(failing("Too many bind requests(999+) for service"), "p"), 15);
        assertTrue(ShadowLog.getLogsForTag("EventReporter").isEmpty());
        run(new IgniteServiceConnection(failing(null), "p"), 15);
        assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size());
    }

    private ContextWrapper failing(String message) {
        return new ContextWrapper(app) {
            // Every bind through this context throws with the given message, so the test chooses
            // which failure path kind 15 takes.
            @Override
            public boolean bindService(Intent service, ServiceConnection conn, int flags) {
                throw new SecurityException(message);
            }
        };
    }
}
