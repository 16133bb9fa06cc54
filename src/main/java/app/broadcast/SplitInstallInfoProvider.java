/*
 * Holds a Context and the package name read from it once at construction, plus a shared static
 * logger.
 */
package app.broadcast;

import android.content.Context;

public final class SplitInstallInfoProvider {

    public static final PlayCoreLogger LOG = new PlayCoreLogger("SplitInstallInfoProvider", 0);
    public final Context context;
    public final String packageName;

    public SplitInstallInfoProvider(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

}
