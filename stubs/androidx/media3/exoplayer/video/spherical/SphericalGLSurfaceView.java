// Stand-in for Media3's SphericalGLSurfaceView: the surface texture, its surface and their listeners.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceView {
    public interface VideoSurfaceListener {
        void t(Surface surface);
    }

    public final CopyOnWriteArrayList<VideoSurfaceListener> b = new CopyOnWriteArrayList<>();
    public SurfaceTexture h;
    public Surface i;
}
