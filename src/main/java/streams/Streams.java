/*
 * Calls close and swallows any Exception, including the NullPointerException that a null argument
 * causes.
 */
package streams;

import java.io.Closeable;

public final class Streams {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
