/*
 * open builds an ACTION_VIEW intent for the URL passed to it, which need not be the stored url
 * field. It adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context starting the
 * activity is not an activity.
 */
package mraid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;

/** Opens the ad's click URL in a browser, until it is released. */
public class UrlOpener extends app.ui.mraid.MessageHost {
    public final Context context;
    public final AtomicBoolean released = new AtomicBoolean();
    public String url;

    public UrlOpener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void open(String url, net.pubnative.lite.sdk.utils.browser.TargetCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
