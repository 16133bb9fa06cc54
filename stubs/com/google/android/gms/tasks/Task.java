// Stand-in for Play services' Task: a result or failure that completes once and runs its continuations.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final List<Runnable> onComplete = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns null while incomplete, where Play services throws IllegalStateException.
     */
    public synchronized T getResult() {
        if (exception != null) {
            // Wraps in a plain RuntimeException; Play services throws RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Public on Task here; in Play services only TaskCompletionSource completes a task.
     */
    public boolean trySetResult(T value) {
        return finish(value, null);
    }

    public boolean trySetException(Exception error) {
        return finish(null, error);
    }

    private boolean finish(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                onComplete.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                Task<R> inner = continuation.then(this);
                inner.whenComplete(Runnable::run, () -> {
                    if (inner.getException() != null) {
                        next.trySetException(inner.getException());
                    } else {
                        next.trySetResult(inner.getResult());
                    }
                });
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }
}
