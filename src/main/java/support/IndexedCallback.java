/*
 * Listener subclass whose constructor only passes its int kind up to IndexedListener.
 */
package support;

import listeners.IndexedListener;

/** The rewarded ad's reward listener under the name one variant gives it. */
public final class IndexedCallback extends IndexedListener {
    public IndexedCallback(int kind) {
        super(kind);
    }
}
