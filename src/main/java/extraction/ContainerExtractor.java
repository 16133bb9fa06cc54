/*
 * An extractor of container formats that can free its resources.
 */
package extraction;

public interface ContainerExtractor {
    void release();
}
