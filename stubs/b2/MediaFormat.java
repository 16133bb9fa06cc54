// Stand-in for a shrunk media-library format: its MIME type and codecs.
package b2;

public final class MediaFormat {
    public final String sampleMimeType;
    public final String codecs;

    public MediaFormat(String sampleMimeType, String codecs) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
    }
}
