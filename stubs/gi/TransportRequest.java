// Stand-in for a shrunk transport request: where it goes, its API key and its body.
package gi;

import java.net.URL;

public final class TransportRequest {
    public final URL url;
    public final String apiKey;
    public final Object body;

    public TransportRequest(URL url, String apiKey, Object body) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
    }
}
