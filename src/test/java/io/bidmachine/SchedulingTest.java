/*
 * Drives a HandlerTaskScheduler on the main looper's virtual clock, and runs an impression task
 * against an ad's state. The first test reuses one CancelableTask for a timed run and then a
 * cancelled run, counting executions in the runs field. The second checks that of two impression
 * runs only the first is logged.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.CancelableTask;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {
    private int runs;

    @Test
    public void schedulerPostsAndCancelsOnTheMainHandler() {
        CancelableTask task = new CancelableTask() {
            @Override
            public void run() {
                runs++;
            }
        };
        HandlerTaskScheduler scheduler = new HandlerTaskScheduler();
        // The flag is set beforehand so that the assertion below shows that scheduling clears it.
        task.isCancelled.set(true);
        scheduler.scheduleTask(task, 1000);
        assertFalse(task.isCancelled.get());
        // At 999 ms the 1000 ms delay has not yet elapsed, and the extra 1 ms makes the task
        // exactly due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, runs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs);

        scheduler.scheduleTask(task, 10);
        scheduler.cancelTask(task);
        assertTrue(task.isCancelled.get());
        // Idling past the 10 ms delay leaves runs at 1, so the cancelled task never ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(1, runs);
    }

    @Test
    public void impressionTaskReportsToTheProcessCallback() {
        BidMachineAd ad = new BidMachineAd();
        FullScreenAdObject adObject = new FullScreenAdObject();
        adObject.processCallback = new AdProcessor(ad);
        new FullScreenImpressionTask(adObject).run();
        // Once the ad is Expired, the second impression run adds no log entry.
        ad.currentState = AdState.Expired;
        new FullScreenImpressionTask(adObject).run();
        assertEquals(Arrays.asList("processImpression"), ad.logs);
    }
}
