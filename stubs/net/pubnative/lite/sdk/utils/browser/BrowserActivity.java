// Stand-in for PubNative's in-app browser screen: closes on request, and a long click on a view
// copies the page URL to the clipboard.
package net.pubnative.lite.sdk.utils.browser;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public class BrowserActivity extends Activity {
    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }

    public String url;

    public static void b(BrowserActivity activity) {
        activity.finish();
    }

    /** Consumes the long click only when there is a URL to copy. */
    public static boolean a(BrowserActivity activity, View view) {
        if (activity.url == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", activity.url));
        return true;
    }
}
