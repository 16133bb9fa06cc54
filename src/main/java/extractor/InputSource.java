/*
 * Sequential reader over an InputStream that reads or skips exact byte counts.
 */
package extractor;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The bytes an extractor reads, in order. */
public final class InputSource {
    private final DataInputStream in;

    public InputSource(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public void readFully(byte[] target, int offset, int length) throws IOException {
        // DataInputStream.readFully throws EOFException when the stream ends early, so a partial
        // read never returns normally.
        in.readFully(target, offset, length);
    }

    public void skipFully(int length) throws IOException {
        // Skips by reading into a scratch buffer of that size, so skipping 4096 bytes allocates
        // 4096 bytes.
        readFully(new byte[length], 0, length);
    }
}
