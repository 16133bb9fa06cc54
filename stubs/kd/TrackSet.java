// Stand-in for a shrunk player's track set.
package kd;

public final class TrackSet {
}
