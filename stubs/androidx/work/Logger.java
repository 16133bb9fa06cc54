// Stand-in for WorkManager's internal logger: one shared instance.
package androidx.work;

/**
 * This stub has no logging methods, unlike WorkManager's Logger.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger a() {
        return INSTANCE;
    }
}
