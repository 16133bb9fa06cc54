// Stand-in for a shrunk JSON encoder: writes each added value as JSON to its writer, lists as
// arrays, maps as objects, and anything else through org.json.
package z5;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public final class JsonEncoderContext {
    public final Writer jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer jsonWriter, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = jsonWriter;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        // The encoder maps, fallback and ignoreNullValues go unused in this stub; the JSON encoder
        // library picks a registered encoder by the value's class.
        Object json = JSONObject.wrap(value);
        if (json == null) {
            throw new x5.EncodeException("Can't encode " + value.getClass());
        }
        jsonWriter.write(json instanceof String ? JSONObject.quote((String) json) : json.toString());
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
