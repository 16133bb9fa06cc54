// Stand-in for BidMachine's bundled media3 format: n is the sample MIME type, u the width, v the height (-1 if unknown).
package io.bidmachine.media3.common;

public final class b_2 {
    public final String n;
    public final int u;
    public final int v;

    public b_2(String mimeType, int width, int height) {
        this.n = mimeType;
        this.u = width;
        this.v = height;
    }

    public b_2(int width, int height) {
        this(null, width, height);
    }
}
