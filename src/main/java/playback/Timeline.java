/*
 * Stores period uids and their offsets in two parallel arrays, which must have equal length, and
 * finds a uid by linear search. getPeriodByUid fills in a Period that the caller supplies.
 */
package playback;

/** Periods of a timeline, each with its offset in its window. */
public class Timeline {
    public static final class Period {
        public Object uid;
        public long positionInWindowUs;
    }

    public final Object[] periodUids;
    public final long[] positionsInWindowUs;

    public Timeline(Object[] periodUids, long[] positionsInWindowUs) {
        this.periodUids = periodUids;
        this.positionsInWindowUs = positionsInWindowUs;
    }

    public boolean isEmpty() {
        return periodUids.length == 0;
    }

    public int indexOfPeriod(Object uid) {
        for (int i = 0; i < periodUids.length; i++) {
            // The first match wins when a uid repeats. A null array element makes this equals call
            // throw.
            if (periodUids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        int index = indexOfPeriod(uid);
        period.uid = uid;
        // An unknown uid leaves index at -1, so this read throws, after uid has already been
        // written.
        period.positionInWindowUs = positionsInWindowUs[index];
        return period;
    }
}
