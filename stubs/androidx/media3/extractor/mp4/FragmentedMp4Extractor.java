// Stand-in for media3's FragmentedMp4Extractor: only passed around as a type.
package androidx.media3.extractor.mp4;

public class FragmentedMp4Extractor {
}
