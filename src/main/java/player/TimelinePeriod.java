/*
 * A final media.Period subclass that adds no fields or behaviour.
 */
package player;

public final class TimelinePeriod extends media.Period {
}
