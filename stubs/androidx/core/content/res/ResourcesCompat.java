// Stand-in for AndroidX core's ResourcesCompat: the font-callback part.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public final void c(Typeface typeface) {
            onFontRetrieved(typeface);
        }
    }
}
