/*
 * Tracks the current LoadingState: updateState replaces it, and toPainter returns a Drawable
 * unchanged as the painter object.
 */
package imageload;

import android.graphics.drawable.Drawable;

/** Paints an image as it loads; state tells what is shown now. */
public class ImagePainter {
    public LoadingState state;

    public void updateState(LoadingState state) {
        this.state = state;
    }

    /** A drawable paints itself. */
    public Object toPainter(Drawable drawable) {
        return drawable;
    }
}
