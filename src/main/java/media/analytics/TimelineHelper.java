/*
 * Both objects are final and handed out as they are, so every holder of the helper sees each
 * call's overwrite.
 */
package media.analytics;

import media.Period;
import media.Window;

/** Scratch window and period reused while mapping sessions across timelines. */
public final class TimelineHelper {
    public final Window window = new Window();
    public final Period period = new Period();
}
