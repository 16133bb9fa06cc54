/*
 * Mutable pair whose fields are both null until set.
 */
package extractors;

/** The extractor chosen for a stream and the input it reads. */
public final class ExtractorHolder {
    public Object extractor;
    public Object input;
}
