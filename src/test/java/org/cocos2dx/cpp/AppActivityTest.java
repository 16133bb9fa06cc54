/*
 * Checks that starting AppActivity resumes it exactly once and runs the stored asset-task check on
 * the way. A task whose copy is already marked complete in asset_copies is registered in the asset
 * manager's copiedPacks and removed from the stored list. Tasks are kept as a comma-prefixed
 * string of name:key entries, with the key built by AssetCopyWorker.jobKey.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.assetmgr.AssetCopyWorker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startResumesAndChecksStoredAssetTasks() {
        Application context = RuntimeEnvironment.getApplication();
        List<Activity> resumed = new ArrayList<>();
        // Records every resumed activity, so that the test can tell that only this one was
        // resumed.
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed.add(activity); }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        String key = AssetCopyWorker.jobKey("/src/level1", "/dest/level1/assets");
        // Marks the copy complete under its job key, which the startup check looks up.
        context.getSharedPreferences("asset_copies", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
        // A leading comma comes before each entry of pack name, colon and key.
        context.getSharedPreferences("asset_tasks", Context.MODE_PRIVATE).edit().putString("tasks", ",level1:" + key).commit();

        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertEquals(List.of(activity), resumed);
        assertTrue(activity.assetMgr.copiedPacks.contains("level1"));
        // The finished entry is removed, which leaves an empty string rather than removing the
        // key.
        assertEquals("", context.getSharedPreferences("asset_tasks", Context.MODE_PRIVATE).getString("tasks", null));
    }
}
