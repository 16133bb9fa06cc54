// Stand-in for Media3's PlayerView: keeps the artwork it is given.
package androidx.media3.ui;

import android.graphics.Bitmap;

public final class PlayerView {
    public Bitmap artwork;

    public static void a(PlayerView view, Bitmap bitmap) {
        view.artwork = bitmap;
    }
}
