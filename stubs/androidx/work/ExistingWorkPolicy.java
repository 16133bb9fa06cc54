// Stand-in for WorkManager's policy for unique work that already exists.
package androidx.work;

/**
 * Only APPEND_OR_REPLACE here; WorkManager also has REPLACE, KEEP and APPEND.
 */
public enum ExistingWorkPolicy {
    APPEND_OR_REPLACE
}
