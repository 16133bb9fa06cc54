/*
 * Replaces every [ERRORCODE] occurrence in the URL; a Bundle without params_error_code yields 0
 * from getInt.
 */
package adtracking;

import android.os.Bundle;

/** Fills the URL's [ERRORCODE] macro from the params' error code. */
public final class UrlMacroReplacer {
    public static String replace(Bundle params, String url) {
        return url.replace("[ERRORCODE]", String.valueOf(params.getInt("params_error_code")));
    }
}
