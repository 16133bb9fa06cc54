/*
 * Runs TaskDispatcher, a runnable chosen by a kind number and given a target and an argument,
 * against hand-built targets, then checks what that one run changed on them. Every check follows
 * its run directly with no looper idling, so each kind tested here is expected to finish its work
 * inside run(). The cases cover a spherical view taking a new texture, a serial transaction
 * executor, work listener and cancellation paths, player playback-info updates and event delivery
 * to an optional callback.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;
import androidx.work.ListenableWorker;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback.CallbackHolder;
import concurrent.PendingFuture;
import event.EventObject;
import manager.ManagerHolder;
import playback.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * Timeline with no periods, used both as a player's starting timeline and as the emptied
     * timeline an update switches to.
     */
    private static final Timeline EMPTY = new Timeline(new Object[0], new long[0]);
    /**
     * Its uid "p" matches the only period in the timelines that the player tests build.
     */
    private static final PlaybackInfo.PeriodId PERIOD = new PlaybackInfo.PeriodId("p", -1, -1);

    /**
     * A new dispatcher is built per call, so running the same target twice gives two independent
     * runs.
     */
    private static void run(int kind, Object target, Object argument) {
        new TaskDispatcher(kind, target, argument).run();
    }

    @Test
    public void sphericalSurfaceSwap() {
        SphericalGLSurfaceView view = new SphericalGLSurfaceView();
        Surface oldSurface = new Surface(new SurfaceTexture(1));
        // Seeds i with a surface over texture 1 so the test can later see that surface released.
        view.i = oldSurface;
        List<Surface> told = new ArrayList<>();
        // Records the surface only if it already equals i when the listener is called, and null
        // otherwise, so the check below also proves i was replaced before listeners were told.
        view.b.add(surface -> told.add(view.i == surface ? surface : null));
        SurfaceTexture texture = new SurfaceTexture(2);
        run(9, view, texture);
        assertSame(texture, view.h);
        // Exactly one notification, carrying the new i.
        assertEquals(List.of(view.i), told);
        // The surface that was swapped out is no longer valid after the run.
        assertFalse(oldSurface.isValid());
    }

    @Test
    public void transactionRunsNextAfterThrow() {
        // Collects handed-over tasks instead of running them, so the test decides when each one
        // runs.
        ArrayDeque<Runnable> pool = new ArrayDeque<>();
        TransactionExecutor executor = new TransactionExecutor(pool::add);
        List<String> ran = new ArrayList<>();
        executor.execute(() -> {
            ran.add("first");
            throw new IllegalStateException();
        });
        executor.execute(() -> ran.add("second"));
        // Two tasks were submitted but only one reached the pool: the executor hands on the next
        // task only after the current one has run.
        assertEquals(1, pool.size());
        // The first task's exception comes out of its run call.
        assertThrows(IllegalStateException.class, () -> pool.poll().run());
        // The second task was still handed to the pool despite that throw, so one failing task
        // does not stall the queue.
        pool.poll().run();
        assertEquals(List.of("first", "second"), ran);
    }

    @Test
    public void workListenersAndCancellation() {
        Processor processor = new Processor();
        List<Object> told = new ArrayList<>();
        // The listener in j records only the id it is told about.
        processor.j.add((id, reschedule) -> told.add(id));
        WorkGenerationalId id = new WorkGenerationalId("w", 0);
        run(13, processor, id);
        ConstraintTracker tracker = new ConstraintTracker();
        tracker.e = Boolean.TRUE;
        run(16, List.<ConstraintListener>of(told::add), tracker);
        StartStopToken token = new StartStopToken(id);
        run(15, new TimeLimiter((t, reason) -> told.add(reason)), token);
        // The order shows each run acted at once and in call order: the id from kind 13, the
        // tracker's e value from kind 16, then 3 as the reason kind 15 passed to the TimeLimiter
        // callback.
        assertEquals(List.of(id, Boolean.TRUE, 3), told);

        WorkerWrapper worker = new WorkerWrapper(null, null);
        PendingFuture future = new PendingFuture();
        // While r is not cancelled, kind 14 leaves the future alone; once r is cancelled, the same
        // run cancels it.
        run(14, worker, future);
        assertFalse(future.isCancelled());
        worker.r.cancel(true);
        run(14, worker, future);
        assertTrue(future.isCancelled());

        WorkForegroundRunnable foreground = new WorkForegroundRunnable(new ListenableWorker(null, null) {
            @Override
            public SettableFuture<Result> startWork() {
                return null;
            }
        });
        SettableFuture<Object> info = new SettableFuture<>();
        // With b not cancelled, kind 17 fails info exceptionally rather than cancelling it.
        run(17, foreground, info);
        assertTrue(info.isCompletedExceptionally() && !info.isCancelled());
        foreground.b.cancel(true);
        // A fresh future is needed because info is already complete and could no longer be
        // cancelled.
        SettableFuture<Object> cancelled = new SettableFuture<>();
        run(17, foreground, cancelled);
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void playbackInfoUpdateAtZeroAcks() {
        Timeline child = new Timeline(new Object[] {"p"}, new long[] {5_000_000L});
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(EMPTY, PERIOD, 0, 0, 0));
        player.mediaItemHolders.add(new MediaItemHolder("m"));
        // Two pending acks against an update carrying one: the first run only brings the count
        // down to 1, so its playback info is held back.
        player.pendingOperationAcks = 2;
        PlaybackInfo next = new PlaybackInfo(new PlaylistTimeline(child), PERIOD, 0, 2_000_000L, 0);
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(next);
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 4;
        run(18, player, update);
        assertNotSame(next, player.playbackInfo);
        // The second run brings the count to 0 and applies next; the discontinuity flagged by the
        // first run is still reported with its reason 4, even though this update no longer flags
        // one.
        update.positionDiscontinuity = false;
        run(18, player, update);
        assertSame(next, player.playbackInfo);
        // The holder receives the child timeline, unwrapped from the PlaylistTimeline.
        assertSame(child, player.mediaItemHolders.get(0).timeline);
        assertTrue(player.reportedDiscontinuity);
        assertEquals(4, player.reportedDiscontinuityReason);
        // 7_000_000 equals the 2_000_000 position given to next plus the 5_000_000 duration of
        // child's only period.
        assertEquals(7_000_000L, player.reportedDiscontinuityWindowStartPositionUs);
        assertFalse(player.pendingDiscontinuity);
    }

    @Test
    public void emptiedTimelineResetsMasking() {
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(new Timeline(new Object[] {"p"}, new long[] {0}), PERIOD, 0, 0, 0));
        // Nonzero masking values, so the reset to -1 and 0 by the empty timeline is visible.
        player.maskingWindowIndex = 3;
        player.maskingWindowPositionMs = 900;
        run(18, player, new PlaybackInfoUpdate(new PlaybackInfo(EMPTY, PERIOD, 0, 0, 0)));
        assertEquals(-1, player.maskingWindowIndex);
        assertEquals(0L, player.maskingWindowPositionMs);
        // The update keeps its default flags, so nothing is reported as a discontinuity.
        assertFalse(player.reportedDiscontinuity);
    }

    @Test
    public void eventToCallbackOrDropped() {
        ManagerHolder holder = new ManagerHolder();
        EventObject event = new EventObject("loaded", null);
        // With no callback set, the event is dropped without error; received later holds only one
        // copy, so it was not queued and replayed.
        run(19, holder, event);
        List<EventObject> received = new ArrayList<>();
        holder.callback = new CallbackHolder(received::add);
        run(19, holder, event);
        assertEquals(List.of(event), received);
    }
}
