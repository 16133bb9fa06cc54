// Stand-in for a shrunk JSON data encoder: the config it encodes with.
package yf;

public final class JsonDataEncoder {
    public final z5.EncoderConfig config;

    public JsonDataEncoder(z5.EncoderConfig config) {
        this.config = config;
    }
}
