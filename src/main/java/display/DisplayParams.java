/*
 * Per-event animation settings; the EnumMap keeps its keys in EventType order.
 */
package display;

import java.util.EnumMap;
import java.util.Map;

public final class DisplayParams {
    /** The animation to run for each event. */
    public final Map<EventType, AnimationSpec> attachInfo = new EnumMap<>(EventType.class);
}
