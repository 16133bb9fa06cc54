/*
 * Maps each period index to a uid and a window index. It answers the lookups the analytics session
 * code needs: how many windows there are, which periods a window spans, and where a period uid
 * sits. EMPTY has no periods, so isEmpty is true for it.
 */
package media;

/**
 * Periods in order, each belonging to a window; window indexes rise with the periods, so window w
 * spans the periods whose window index is w.
 */
public class Timeline {
    public static final Timeline EMPTY = new Timeline(new Object[0], new int[0]);

    public final Object[] periodUids;
    public final int[] periodWindows;

    public Timeline(Object[] periodUids, int[] periodWindows) {
        this.periodUids = periodUids;
        this.periodWindows = periodWindows;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final int getWindowCount() {
        // The count is read from the last period alone, as its window index plus one, so windows
        // 0, 0, 1, 2 give 3.
        return periodWindows.length == 0 ? 0 : periodWindows[periodWindows.length - 1] + 1;
    }

    public final Window getWindow(int windowIndex, Window window) {
        return getWindow(windowIndex, window, 0L);
    }

    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // -1 stays only when no period belongs to the window. Otherwise the first match sets
        // firstPeriodIndex and every match moves lastPeriodIndex, so windows 0, 1, 1, 2 give
        // periods 1 to 2 for window 1.
        window.firstPeriodIndex = -1;
        for (int i = 0; i < periodWindows.length; i++) {
            if (periodWindows[i] == windowIndex) {
                if (window.firstPeriodIndex == -1) {
                    window.firstPeriodIndex = i;
                }
                window.lastPeriodIndex = i;
            }
        }
        return window;
    }

    public final int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < periodUids.length; i++) {
            if (periodUids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public final Object getUidOfPeriod(int periodIndex) {
        return periodUids[periodIndex];
    }

    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        period.windowIndex = periodWindows[periodIndex];
        // With setIds false the uid is cleared, so a reused Period never keeps a uid from an
        // earlier call.
        period.uid = setIds ? periodUids[periodIndex] : null;
        return period;
    }

    public final Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }
}
