/*
 * Describes one decoder. It matches formats by MIME type and rules out video on decoders that are
 * not adaptive.
 */
package mediacodec;

import io.bidmachine.media3.common.b_2;

/** A decoder and the MIME type it decodes. */
public final class CodecInfo {
    public final String name;
    public final String mimeType;
    public final boolean adaptive;

    public CodecInfo(String name, String mimeType, boolean adaptive) {
        this.name = name;
        this.mimeType = mimeType;
        this.adaptive = adaptive;
    }

    public boolean isFormatSupported(b_2 format, boolean checkPerformance) {
        // An audio/eac3-joc format matches an audio/eac3 decoder through the alternative. Other
        // types have a null alternative, which never equals the decoder's type.
        return mimeType.equals(format.n) || mimeType.equals(CodecUtil.getAlternativeMimeType(format));
    }

    /** Video needs an adaptive decoder to switch streams; audio always fits. */
    public boolean isCompatible(b_2 format) {
        // A null MIME type passes too, and only the video/ prefix is checked.
        return adaptive || format.n == null || !format.n.startsWith("video/");
    }
}
