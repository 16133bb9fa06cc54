/*
 * Background worker that deletes the file or directory tree named by its "path" input. It reports
 * failure when any deletion fails. If an exception is thrown, it waits twenty seconds and then
 * asks to be retried.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

public class AssetRmWorker extends Worker {

    private static final String KEY_STATUS = "status";
    private static final String KEY_LAST_INDEX = "last_index";

    public AssetRmWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Deletion is depth-first: children go before their directory, and the first failure stops the
     * walk, so a partly deleted tree can remain.
     */
    public boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (!deleteRecursive(child))
                        return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Data inputData = getInputData();
            String path = inputData.getString("path");
            // A missing "path" input makes this constructor throw NullPointerException, which
            // leads to the retry branch.
            File target = new File(path);
            if (!deleteRecursive(target)) {
                return new  ListenableWorker.Result.Failure();
            }
        } catch (Exception e) {
            try {
                Thread.sleep(20 * 1000);
            } catch (InterruptedException err) {
                // ignore
            }
            return new ListenableWorker.Result.Retry();
        }
        return Result.a();
    }
}
