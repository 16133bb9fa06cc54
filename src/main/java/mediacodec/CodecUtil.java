/*
 * Supplies a fallback MIME type for decoder matching, and null for every other type.
 */
package mediacodec;

import io.bidmachine.media3.common.b_2;

public final class CodecUtil {
    /** E-AC-3 JOC streams also play on a plain E-AC-3 decoder. */
    public static String getAlternativeMimeType(b_2 format) {
        return "audio/eac3-joc".equals(format.n) ? "audio/eac3" : null;
    }
}
