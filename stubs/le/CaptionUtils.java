// Stand-in for a shrunk media-library caption helper: splits SEI messages and hands each
// registered user data payload (type 4, where CEA captions travel) to every output.
package le;

import java.util.Arrays;

import nd.ParsableBytes;

public final class CaptionUtils {
    public static void consume(long presentationTimeUs, ParsableBytes data, SampleOutput[] outputs) {
        while (data.bytesLeft() > 1) {
            int type = readSize(data);
            int size = readSize(data);
            if (type < 0 || size < 0 || size > data.bytesLeft()) {
                return;
            }
            int end = data.position + size;
            if (type == 4) {
                byte[] payload = Arrays.copyOfRange(data.data, data.position, end);
                for (SampleOutput output : outputs) {
                    output.sample(presentationTimeUs, payload);
                }
            }
            data.position = end;
        }
    }

    /** SEI sizes are sums of bytes, continued while a byte is 255; -1 when the data ends first. */
    private static int readSize(ParsableBytes data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = data.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}
