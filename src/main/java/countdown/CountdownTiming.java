/*
 * duration and delay are fixed at construction; elapsed starts at zero and is the only field that
 * changes.
 */
package countdown;

/** A countdown's length, the time it has run and the close delay it guards. */
public final class CountdownTiming {
    public final long duration;
    public final float delay;
    public long elapsed;

    public CountdownTiming(long duration, float delay) {
        this.duration = duration;
        this.delay = delay;
    }
}
