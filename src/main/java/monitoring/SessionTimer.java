/*
 * Holds an Owner, whose untyped state is fixed at construction, and an elapsed time in
 * milliseconds that starts at zero.
 */
package monitoring;

// Times a session of its owner.
public final class SessionTimer {
    public final Owner owner;
    public long elapsedMs;

    public SessionTimer(Owner owner) {
        this.owner = owner;
    }

    // The owner of a timed session and its session state.
    public static final class Owner {
        public final Object state;

        public Owner(Object state) {
            this.state = state;
        }
    }
}
