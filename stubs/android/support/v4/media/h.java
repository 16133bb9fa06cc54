// Stand-in for the Android support library's MediaDescription media URI accessor (API 23).
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class h {
    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
