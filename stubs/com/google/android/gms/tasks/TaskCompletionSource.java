// Stand-in for Play services' TaskCompletionSource: a Task that its owner completes once, with a result or an exception.
package com.google.android.gms.tasks;

/**
 * Is the Task itself here; the real one returns it from getTask().
 */
public class TaskCompletionSource<T> extends Task<T> {
}
