package sync;

/**
 * Counters whose writer holds this object's monitor while updating them.
 */
public final class SyncLock {
}
