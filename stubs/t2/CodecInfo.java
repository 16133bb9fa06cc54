// Stand-in for a shrunk media-library decoder description: its MIME type and the codecs it decodes.
package t2;

import b2.MediaFormat;

import java.util.Set;

public final class CodecInfo {
    public final String mimeType;
    public final Set<String> codecs;

    public CodecInfo(String mimeType, Set<String> codecs) {
        this.mimeType = mimeType;
        this.codecs = codecs;
    }

    /**
     * checkPerformance is ignored and only the codecs string is compared in this stub, with none
     * of the media library's size or audio checks.
     */
    public boolean isFormatSupported(MediaFormat format, boolean checkPerformance) {
        return format.codecs == null || codecs.contains(format.codecs);
    }
}
