/*
 * Holds a window's first and last period index, as filled by Timeline.getWindow.
 */
package media;

public final class Window {
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long defaultPositionUs;
}
