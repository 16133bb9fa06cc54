/*
 * Runs as a WorkManager job that copies a file or directory tree from the "source" input path to
 * the "dest" input path. On success it stores a true flag under the pair's key in the
 * "asset_copies" preferences, which isCompleted reads and forgetCompleted clears.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies the "source" tree into "dest" and records the pair as completed, so the copy survives
 * restarts and is reported by AssetTaskCoordinator.checkAllTasks.
 */
public class AssetCopyWorker extends Worker {

    private static final String PREFS = "asset_copies";

    public AssetCopyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Keys join the two paths with "___", so source "/a" and dest "/b" give "/a___/b"; the suffix
     * match in forgetCompleted relies on dest coming last.
     */
    public static String jobKey(String source, String dest) {
        return source + "___" + dest;
    }

    public static boolean isCompleted(Context context, String source, String dest) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(jobKey(source, dest), false);
    }

    /** Forgets every completed copy into dest, so that a later copy there counts only once it has run. */
    public static void forgetCompleted(Context context, String dest) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            // jobKey("", dest) is "___" followed by dest, so this matches the key of every source
            // copied into dest.
            if (key.endsWith(jobKey("", dest))) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    @NonNull
    @Override
    public Result doWork() {
        String source = getInputData().getString("source");
        String dest = getInputData().getString("dest");
        File from = new File(source);
        if (!from.exists()) {
            // A missing source fails the job outright instead of retrying it.
            return new Result.Failure();
        }
        try {
            copy(from, new File(dest));
        } catch (IOException e) {
            // An I/O failure part-way through asks WorkManager to run the job again, and files
            // that were already copied are overwritten on the next run.
            return new Result.Retry();
        }
        // The flag is written only after the whole tree has copied without error.
        getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(jobKey(source, dest), true).apply();
        return Result.a();
    }

    private void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            String[] names = from.list();
            // File.list returns null when the directory cannot be read; this becomes an
            // IOException, and so a retry.
            if (names == null) {
                throw new IOException("Cannot list " + from);
            }
            for (String name : names) {
                copy(new File(from, name), new File(to, name));
            }
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
