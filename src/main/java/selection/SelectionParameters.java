/*
 * All fields are public and mutable. Integer.MAX_VALUE leaves a dimension unlimited, and
 * orientation change starts out allowed.
 */
package selection;

/** Video limits for track selection; unbounded by default. */
public final class SelectionParameters {
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
