/*
 * A reference-counted session that starts out held once; each release lowers the count by one.
 */
package drm;

/** A DRM session that a sample store holds; released with the store's event dispatcher. */
public class SessionHandle {
    public int referenceCount = 1;

    public void release(Object eventDispatcher) {
        referenceCount--;
    }
}
