/*
 * Posts to a Dispatcher without any wrapping, and logs throwables as warnings under the tag
 * "Tasks".
 */
package util;

import android.util.Log;

import common.Dispatcher;

/**
 * Posts tasks to dispatchers and logs the errors of failed ones.
 */
public final class Tasks {
    public static void post(Dispatcher dispatcher, Runnable task) {
        dispatcher.post(task);
    }

    public static void logError(Throwable error) {
        Log.w("Tasks", error);
    }
}
