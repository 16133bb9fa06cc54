/*
 * Chains child timelines in array order and answers every period query by asking each child in
 * turn. Its own period arrays stay empty.
 */
package playback;

/** A timeline made of one child timeline per media item, in playlist order. */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        super(new Object[0], new long[0]);
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        for (Timeline timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int indexOfPeriod(Object uid) {
        // Indices are global across children: with children of 2 and 3 periods, a uid at index 1
        // of the second child gives 2 + 1 = 3.
        int offset = 0;
        for (Timeline timeline : timelines) {
            int index = timeline.indexOfPeriod(uid);
            if (index >= 0) {
                return offset + index;
            }
            offset += timeline.periodUids.length;
        }
        return -1;
    }

    @Override
    public Period getPeriodByUid(Object uid, Period period) {
        for (Timeline timeline : timelines) {
            if (timeline.indexOfPeriod(uid) >= 0) {
                return timeline.getPeriodByUid(uid, period);
            }
        }
        // Reached when no child knows the uid, including when there are no children at all.
        throw new IllegalArgumentException("Unknown period " + uid);
    }
}
