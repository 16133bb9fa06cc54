/*
 * Pairs a SurfaceTexture with a Surface created from it at construction. Surface listener entries
 * are kept in a copy-on-write list, so they can be iterated while other threads add or remove
 * entries.
 */
package surfaces;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import bridge.SurfaceListenerEntry;

import java.util.concurrent.CopyOnWriteArrayList;

// Owns a video surface and its texture, and the listeners whose players render to it.
public final class SurfaceManager {
    public final CopyOnWriteArrayList<SurfaceListenerEntry> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public SurfaceManager(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        this.surface = new Surface(surfaceTexture);
    }
}
