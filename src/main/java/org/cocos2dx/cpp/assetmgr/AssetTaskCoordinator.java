/*
 * Keeps a persisted, comma-separated list of pending pack copy jobs in SharedPreferences and
 * schedules an AssetCopyWorker for each. addAssetTask records an entry and enqueues its copy under
 * the pack name. checkAllTasks replays the list, reporting finished copies to AssetMgr and
 * re-enqueueing the rest. delAssetTask drops a pack's entries and cancels its queued work. Every
 * read and write of the list goes through the "tasks" key of the same preferences file.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.cpp.NativeUtils;

public class AssetTaskCoordinator {

    private static String PREFS_NAME = "asset_tasks";

    public static void addAssetTask(Context context, String packName, File extraDirectory, File rootDirectory) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Each entry has the form packName:jobKey, and checkAllTasks expects the jobKey part to
        // split on "___" into the source and destination paths.
        String entry =
                packName + ":" + AssetCopyWorker.jobKey(extraDirectory.getAbsolutePath(), rootDirectory.getAbsolutePath());

        String encoded = sharedPref.getString("tasks", "");
        // This is a substring test on the whole stored string, so a repeated add returns before
        // storing or enqueueing anything.
        if (encoded.contains(entry)) {
            return;
        }

        // The first entry is stored with a leading comma, and the empty piece this leaves is
        // skipped when the list is split.
        sharedPref.edit().putString("tasks", encoded + "," + entry).apply();
        enqueueUnique(context, packName, extraDirectory, rootDirectory);
    }

    private static void enqueueUnique(Context context, String packName, File extraDirectory, File rootDirectory) {
        // The destination directory is created before the copy is queued.
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
        }
        Data.Builder builder = new Data.Builder();
        builder.putString("source", extraDirectory.getAbsolutePath());
        builder.putString("dest", rootDirectory.getAbsolutePath());
        Data dataInput = builder.build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(AssetCopyWorker.class).setInputData(dataInput).build();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        List<OneTimeWorkRequest> requests = Collections.singletonList(workRequest);
        workManager.c(packName, ExistingWorkPolicy.APPEND_OR_REPLACE, requests);
    }

    public static void checkAllTasks(Context context, AssetMgr assetMgr) {
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String[] encoded = sharedPref.getString("tasks", "").split(",");

            StringBuilder newEncodedBuilder = new StringBuilder();

            for (String entry : encoded) {
                if (entry.isEmpty()) {
                    continue;
                }
                String[] packAndRest = entry.split(":");
                String packName = packAndRest[0];

                String[] pathsRest = packAndRest[1].split("___");
                File source = new File(pathsRest[0]);
                File dest = new File(pathsRest[1]);

                // A finished copy is reported, its destination's parent directory is registered as
                // an asset path for the pack, and the entry is left out of the rewritten list.
                if (AssetCopyWorker.isCompleted(context, source.getAbsolutePath(), dest.getAbsolutePath())) {
                    assetMgr.assetsCopied(packName);
                    NativeUtils.addAssetPath(AssetUtils.getAssetPackName(packName), dest.getParent());
                } else {
                    if (newEncodedBuilder.length() > 0) {
                        newEncodedBuilder.append(",");
                    }
                    newEncodedBuilder.append(entry);
                    // An unfinished entry is kept, and its copy is enqueued again under the pack
                    // name.
                    enqueueUnique(context, packName, source, dest);
                }
            }

            sharedPref.edit().putString("tasks", newEncodedBuilder.toString()).apply();
        } catch (Exception e) {
        }
    }

    public static void delAssetTask(Context context, String packName) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String[] encoded = sharedPref.getString("tasks", "").split(",");

        StringBuilder newEncodedBuilder = new StringBuilder();

        for (String entry : encoded) {
            if (entry.isEmpty()) {
                continue;
            }
            String[] packAndRest = entry.split(":");
            String existingPackName = packAndRest[0];
            // Every entry with a matching pack name is removed, so duplicates under one pack are
            // removed together.
            if (!existingPackName.equals(packName)) {
                if (newEncodedBuilder.length() > 0) {
                    newEncodedBuilder.append(",");
                }
                newEncodedBuilder.append(entry);
            }
        }
        sharedPref.edit().putString("tasks", newEncodedBuilder.toString()).apply();
        // Cancel the unique work queued under this pack name
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        CancelWorkRunnable cancelRunnable = CancelWorkRunnable.d(workManager, packName);
        workManager.d.b(cancelRunnable);
    }
}
