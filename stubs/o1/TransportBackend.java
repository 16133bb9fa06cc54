// Stand-in for a shrunk transport backend: its read timeout and body encoder.
package o1;

public final class TransportBackend {
    public final int readTimeout;
    public final yf.JsonDataEncoder dataEncoder;

    public TransportBackend(int readTimeout, yf.JsonDataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }
}
