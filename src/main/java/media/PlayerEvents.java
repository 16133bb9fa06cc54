/*
 * Holds the event ids of one round; contains scans them linearly, so ids {4, 7} contain 7 but not
 * 5.
 */
package media;

/** The ids of the events sent in one round to the listeners. */
public final class PlayerEvents {
    public final int[] eventIds;

    public PlayerEvents(int... eventIds) {
        this.eventIds = eventIds;
    }

    public boolean contains(int eventId) {
        for (int id : eventIds) {
            if (id == eventId) {
                return true;
            }
        }
        return false;
    }
}
