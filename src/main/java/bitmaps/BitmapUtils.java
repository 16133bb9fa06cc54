/*
 * Returns the bitmap's allocation size, which can exceed its pixel data when a larger buffer is
 * reused.
 */
package bitmaps;

import android.graphics.Bitmap;

public final class BitmapUtils {
    public static int byteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
