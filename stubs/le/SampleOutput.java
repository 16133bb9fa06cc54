// Stand-in for a shrunk media-library track output.
package le;

public interface SampleOutput {
    void sample(long timeUs, byte[] data);
}
