/*
 * Image load callbacks, each given the drawable for its stage: the placeholder, the result or the
 * error.
 */
package images;

import android.graphics.drawable.Drawable;

public interface ImageListener {
    void onImageStart(Drawable placeholder);

    void onImageSuccess(Drawable drawable);

    void onImageError(Drawable error);
}
