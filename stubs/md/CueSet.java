// Stand-in for a shrunk player's subtitle cues.
package md;

public final class CueSet {
}
