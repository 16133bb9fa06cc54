/*
 * Immutable pair of an animation order and its Direction, looked up per EventType in
 * DisplayParams.
 */
package display;

/** order is the animation type plus one (1 fade, 2 slide); 0 means none. */
public final class AnimationSpec {
    public final int order;
    public final Direction direction;

    public AnimationSpec(int order, Direction direction) {
        this.order = order;
        this.direction = direction;
    }
}
