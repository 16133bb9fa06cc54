// Stand-in for media3's media load data: data type and track format.
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
    public final int dataType;
    public final Object trackFormat;

    public MediaLoadData(int dataType, Object trackFormat) {
        this.dataType = dataType;
        this.trackFormat = trackFormat;
    }
}
