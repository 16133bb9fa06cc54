/*
 * Tests the asset-pack pipeline. AssetTaskCoordinator keeps a comma-prefixed task list in
 * asset_tasks, AssetCopyWorker copies a pack tree and records completion in asset_copies,
 * AssetRmWorker deletes it, and AssetMgr reacts to session-update broadcasts. Work runs through
 * the WorkManager instance, so the tests wait on latches from runs() rather than idling a looper.
 * Blocker jobs passed under a pack name hold the copy back, so the tests can inspect the stored
 * state while work waits.
 */
package org.cocos2dx.cpp.assetmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import z4.c0;

@RunWith(RobolectricTestRunner.class)
public class AssetTaskCoordinatorTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private SharedPreferences tasks() {
        return ctx.getSharedPreferences("asset_tasks", Context.MODE_PRIVATE);
    }

    /**
     * Builds name/assets/sub/a.txt containing level in the cache dir and returns the assets
     * folder.
     */
    private File tree(String name) throws Exception {
        File src = new File(ctx.getCacheDir(), name + "/assets");
        new File(src, "sub").mkdirs();
        Files.write(new File(src, "sub/a.txt").toPath(), "level".getBytes());
        return src;
    }

    /** Counts the next n work runs. */
    static CountDownLatch runs(Context ctx, int n) {
        // The lambda counts down on every call, so the latch reaches zero after n calls and await
        // returns true.
        CountDownLatch latch = new CountDownLatch(n);
        Processor processor = WorkManagerImpl.getInstance(ctx).processor;
        synchronized (processor.k) {
            processor.j.add((id, reschedule) -> latch.countDown());
        }
        return latch;
    }

    @Test
    public void addAssetTaskStoresOnceAndCopiesTheTree() throws Exception {
        File src = tree("p1");
        File dest = new File(ctx.getFilesDir(), "imgAsset1/assets");
        CountDownLatch done = runs(ctx, 1);
        AssetTaskCoordinator.addAssetTask(ctx, "imgAsset1", src, dest);
        // The second add with the same pack stores nothing new: one entry is kept and one run is
        // awaited.
        AssetTaskCoordinator.addAssetTask(ctx, "imgAsset1", src, dest);
        // An entry is the pack name, a colon, then the source and destination paths joined by
        // three underscores.
        String entry = "imgAsset1:" + src.getAbsolutePath() + "___" + dest.getAbsolutePath();
        assertEquals("," + entry, tasks().getString("tasks", ""));
        // Once the run finishes, the file has been copied and the job reads as completed.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("level", new String(Files.readAllBytes(new File(dest, "sub/a.txt").toPath())));
        assertTrue(AssetCopyWorker.isCompleted(ctx, src.getAbsolutePath(), dest.getAbsolutePath()));
    }

    @Test
    public void startReportsFinishedCopiesAndQueuesTheOthersAgain() throws Exception {
        File done = tree("d"), open = tree("o");
        File doneDest = new File(ctx.getFilesDir(), "imgAsset2/assets");
        File openDest = new File(ctx.getFilesDir(), "imgAsset3/assets");
        // Only the d copy is marked complete; the o copy is still open.
        ctx.getSharedPreferences("asset_copies", Context.MODE_PRIVATE).edit()
                .putBoolean(AssetCopyWorker.jobKey(done.getAbsolutePath(), doneDest.getAbsolutePath()), true).commit();
        String openEntry = "imgAsset3:" + AssetCopyWorker.jobKey(open.getAbsolutePath(), openDest.getAbsolutePath());
        tasks().edit().putString("tasks", ",imgAsset2:" + AssetCopyWorker.jobKey(done.getAbsolutePath(),
                doneDest.getAbsolutePath()) + "," + openEntry).commit();
        CountDownLatch copied = runs(ctx, 1);

        Robolectric.buildActivity(AppActivity.class).setup();

        // The finished imgAsset2 entry is gone, and the open one stays without its leading comma.
        assertEquals(openEntry, tasks().getString("tasks", null));
        // The finished pack is reported under its level-asset name together with the parent of its
        // destination.
        assertTrue(ShadowLog.getLogsForTag("NativeUtils").stream().anyMatch(l -> l.msg.equals(
                "addAssetPath level-asset2 " + doneDest.getParent())));
        // The open entry is queued again, and its copy runs.
        assertTrue(copied.await(10, TimeUnit.SECONDS));
        assertTrue(new File(openDest, "sub/a.txt").exists());
    }

    @Test
    public void malformedEntryLeavesTheStoredListAlone() {
        // The entry has no colon, and the check must leave the list untouched, leading comma
        // included.
        tasks().edit().putString("tasks", ",broken").commit();
        AssetTaskCoordinator.checkAllTasks(ctx, new AssetMgr(ctx));
        assertEquals(",broken", tasks().getString("tasks", null));
    }

    /**
     * A worker that waits up to 10 s for release, so that a job passed under a pack name stays
     * busy while the test acts.
     */
    public static class Blocker extends Worker {
        /**
         * Written by the test and read on the worker thread, so it must be set before the worker
         * is enqueued.
         */
        static CountDownLatch release;

        public Blocker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return Result.a();
        }
    }

    @Test
    public void delAssetTaskDropsThePackAndCancelsItsWork() throws Exception {
        File src = tree("c");
        File dest = new File(ctx.getFilesDir(), "imgAsset4/assets");
        CountDownLatch ran = runs(ctx, 1);
        Blocker.release = new CountDownLatch(1);
        // The Blocker request is passed under the pack name with APPEND_OR_REPLACE before the copy
        // is added.
        WorkManagerImpl.getInstance(ctx).c("imgAsset4", ExistingWorkPolicy.APPEND_OR_REPLACE,
                Collections.singletonList(new OneTimeWorkRequest.Builder(Blocker.class).build()));
        AssetTaskCoordinator.addAssetTask(ctx, "imgAsset4", src, dest);
        // Adds an unrelated entry by hand so that the test can see delAssetTask keep it.
        tasks().edit().putString("tasks", tasks().getString("tasks", "") + ",other:x___y").commit();

        // Deletes the pack while the Blocker still waits. The pack's entry goes, and its copied
        // file must not appear.
        AssetTaskCoordinator.delAssetTask(ctx, "imgAsset4");
        Blocker.release.countDown();

        assertEquals("other:x___y", tasks().getString("tasks", null));
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        // Gives any remaining work a moment before the test checks that the file is absent.
        Thread.sleep(200);
        assertFalse(new File(dest, "sub/a.txt").exists());
    }

    @Test
    public void rmWorkerDeletesFailsOrRetries() throws Exception {
        File dir = tree("rm").getParentFile();
        // The first run deletes the tree and succeeds. The second run, on the now-missing path,
        // fails.
        assertTrue(rm(dir.getAbsolutePath()) instanceof androidx.work.ListenableWorker.Result.Success);
        assertFalse(dir.exists());
        assertTrue(rm(dir.getAbsolutePath()) instanceof androidx.work.ListenableWorker.Result.Failure);
        // A missing path throws; the 20 s wait before the retry is cut short here.
        Thread.currentThread().interrupt();
        assertTrue(rm(null) instanceof androidx.work.ListenableWorker.Result.Retry);
    }

    /**
     * Puts the path under key path, leaving it out when null, and runs doWork on the calling
     * thread.
     */
    private androidx.work.ListenableWorker.Result rm(String path) {
        Data.Builder input = new Data.Builder();
        if (path != null) {
            input.putString("path", path);
        }
        return new AssetRmWorker(ctx, new WorkerParameters(input.build())).doWork();
    }

    @Test
    public void packNamesConvertBothWays() {
        // Every imgAsset becomes level-asset, and the reverse turns level-asset7 back into
        // imgAsset7.
        assertEquals("level-asset7_level-asset", AssetUtils.getAssetPackName("imgAsset7_imgAsset"));
        assertEquals("imgAsset7", AssetUtils.correctAssetPackName("level-asset7"));
    }

    @Test
    public void packUpdatesReachTheManagerAndQueueOrDropTheCopy() throws Exception {
        AssetMgr mgr = new AssetMgr(ctx);
        File src = tree("u");
        CountDownLatch copied = runs(ctx, 1);
        // A COMPLETED update under the level-asset name, with a path, queues a copy entry under
        // imgAsset9 into the manager's destination.
        ctx.sendBroadcast(new Intent(AssetMgr.ACTION_SESSION_UPDATE).putExtra("name", "level-asset9")
                .putExtra("status", c0.COMPLETED).putExtra("path", src.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tasks().getString("tasks", "").startsWith(",imgAsset9:"));
        assertTrue(copied.await(10, TimeUnit.SECONDS));
        assertTrue(new File(mgr.destination("imgAsset9"), "sub/a.txt").exists());

        CountDownLatch removed = runs(ctx, 1);
        // NOT_INSTALLED empties the list and runs a removal that deletes the destination's parent.
        ctx.sendBroadcast(new Intent(AssetMgr.ACTION_SESSION_UPDATE).putExtra("name", "imgAsset9")
                .putExtra("status", c0.NOT_INSTALLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(removed.await(10, TimeUnit.SECONDS));
        assertEquals("", tasks().getString("tasks", null));
        assertFalse(mgr.destination("imgAsset9").getParentFile().exists());

        // Delivered again while the copy waits: a restart keeps the task and reports it only after the new copy.
        Blocker.release = new CountDownLatch(1);
        // The Blocker keeps work under imgAsset9 busy, so the new copy waits behind it.
        WorkManagerImpl.getInstance(ctx).c("imgAsset9", ExistingWorkPolicy.APPEND_OR_REPLACE,
                Collections.singletonList(new OneTimeWorkRequest.Builder(Blocker.class).build()));
        ctx.sendBroadcast(new Intent(AssetMgr.ACTION_SESSION_UPDATE).putExtra("name", "level-asset9")
                .putExtra("status", c0.COMPLETED).putExtra("path", src.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
        String entry = tasks().getString("tasks", "");
        String reported = "addAssetPath level-asset9 " + mgr.destination("imgAsset9").getParent();
        // While the copy waits, the check keeps the entry (without its leading comma) and reports
        // nothing.
        AssetTaskCoordinator.checkAllTasks(ctx, new AssetMgr(ctx));
        assertEquals(entry.substring(1), tasks().getString("tasks", null));
        assertFalse(ShadowLog.getLogsForTag("NativeUtils").stream().anyMatch(l -> l.msg.equals(reported)));
        // Three more runs are awaited once the Blocker is released. After that, a second check
        // reports the pack and the file is back.
        CountDownLatch recopied = runs(ctx, 3);
        Blocker.release.countDown();
        assertTrue(recopied.await(10, TimeUnit.SECONDS));
        AssetTaskCoordinator.checkAllTasks(ctx, new AssetMgr(ctx));
        assertTrue(ShadowLog.getLogsForTag("NativeUtils").stream().anyMatch(l -> l.msg.equals(reported)));
        assertTrue(new File(mgr.destination("imgAsset9"), "sub/a.txt").exists());
    }
}
