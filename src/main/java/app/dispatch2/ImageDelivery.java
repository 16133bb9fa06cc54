/*
 * Holds the view weakly, so a pending delivery does not keep it alive. viewRef.get() returns null
 * once the view is collected, and readers must check for that. The loader and drawable are held
 * strongly.
 */
package app.dispatch2;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import imaging.ImageLoader;

/** A loaded image on its way to the view that asked for it. */
public final class ImageDelivery {
    public final ImageLoader loader;
    public final WeakReference<ImageView> viewRef;
    public final BitmapDrawable drawable;

    public ImageDelivery(ImageLoader loader, ImageView view, BitmapDrawable drawable) {
        this.loader = loader;
        this.viewRef = new WeakReference<>(view);
        this.drawable = drawable;
    }
}
