// Stand-in for a shrunk SDK default action handler: keeps each value handed to it.
package f6;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultActions {
    public static final List<Object> handled = new CopyOnWriteArrayList<>();

    public static void handle(Object action, Object value) {
        handled.add(value);
    }
}
