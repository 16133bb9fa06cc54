// Stand-in for a shrunk media-library codec utility.
package t2;

import b2.MediaFormat;

public final class CodecUtils {
    /** The MIME type a decoder of the base format may also play this format as, or null. */
    public static String alternativeMimeType(MediaFormat format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) {
            return "audio/eac3";
        }
        // Dolby Vision always maps to HEVC in this stub, whatever its profile; the media library
        // maps the AVC-based profiles to H.264.
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }
}
