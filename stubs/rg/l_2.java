// Stand-in for the shrunk switch maps of the display transitions: event type, animation type and direction.
package rg;

public final class l_2 {
    /** EventType ordinal: Attach 1 (entering), Detach 2 (leaving). */
    public static final int[] $SwitchMap$eh$f = {1, 2};
    /** Animation type (order - 1): Fade 1, Slide 2. */
    public static final int[] b = {1, 2};
    /** Direction ordinal: Left 2 (-x), Right 1 (+x), Top 4 (-y), Bottom 3 (+y). */
    public static final int[] $SwitchMap$eh$e_2 = {2, 1, 4, 3};
}
