// Stand-in for media3's mp4 Track: only passed around as a type.
package androidx.media3.extractor.mp4;

public final class Track {
}
