// Stand-in for a shrunk transport log batch: the log requests it carries, as JSON fields.
package p1;

import java.util.Map;

public final class LogBatch extends java.util.HashMap<String, Object> {
    public LogBatch(Map<String, Object> fields) {
        super(fields);
    }
}
