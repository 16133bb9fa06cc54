// Stand-in for Play services' Tasks helpers.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.trySetResult(value);
        return task;
    }

    public static <T> Task<T> forException(Exception error) {
        Task<T> task = new Task<>();
        task.trySetException(error);
        return task;
    }

    /** Completes, always successfully, once every task has completed either way. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        List<Task<?>> list = Arrays.asList(tasks);
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.trySetResult(list);
        }
        for (Task<?> task : tasks) {
            // Counts each completion on the thread that finished it, whereas Play services
            // delivers the combined result on the main thread.
            task.whenComplete(Runnable::run, () -> {
                if (left.decrementAndGet() == 0) {
                    all.trySetResult(list);
                }
            });
        }
        return all;
    }
}
